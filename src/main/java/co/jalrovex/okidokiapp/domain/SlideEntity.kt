/*
 * Holds one slide; its url, newsId, productId and categoryId are all optional.
 */
package co.jalrovex.okidokiapp.domain

data class SlideEntity(
        val image: String,
        val url: String?,
        private val text: String?,
        val newsId: Int?,
        val productId: Int?,
        val categoryId: Int?
)
