/*
 * Pairs a product with the seconds remaining in its campaign.
 */
package co.jalrovex.okidokiapp.domain

data class CampaignEntity(
    val product: ProductEntity,
    val secondsLeft: Long
)
