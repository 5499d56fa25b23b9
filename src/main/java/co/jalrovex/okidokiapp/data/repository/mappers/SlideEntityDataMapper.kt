/*
 * Copies slide fields into SlideEntity one by one; a null input returns null, so callers must
 * handle a missing list.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.SlideNetworkModel
import co.jalrovex.okidokiapp.domain.SlideEntity
import javax.inject.Singleton

@Singleton
class SlideEntityDataMapper {

    fun map(slides: List<SlideNetworkModel>?): List<SlideEntity>? {
        slides ?: return null

        val slideEntities = ArrayList<SlideEntity>()
        slides.forEach {
            slideEntities += SlideEntity(it.image, it.url, it.text, it.newsId, it.productId, it.categoryId)
        }
        return slideEntities
    }
}
