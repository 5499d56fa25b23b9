/*
 * Feeds a list of rating categories from review topics. setTopics replaces the stored list and
 * asks for a rebuild. buildModels then adds one RateCategoryModel_ per topic, in list order, keyed
 * by the topic id and given its index and the shared callbacks.
 */
package co.jalrovex.okidokiapp.ui.rate.adapter

import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController

class RateCategoriesController(private val callbacks: RateCategoriesCallbacks) : BaseController() {

    private var topics: List<ReviewTopicEntity> = ArrayList()

    override fun buildModels() {

        for (index in topics.indices) {
            RateCategoryModel_()
                .id(topics[index].id)
                .position(index)
                .callback(callbacks)
                .topic(topics[index])
                .addTo(this)
        }

    }

    fun setTopics(topics: List<ReviewTopicEntity>) {
        this.topics = topics
        requestModelBuild()
    }

    interface RateCategoriesCallbacks {

        fun onCategoryClick(position: Int)

    }

}
