package co.jalrovex.okidokiapp.ui.news.adapter

import co.jalrovex.okidokiapp.domain.NewsEntity
import co.jalrovex.okidokiapp.ui.global.adapter.model.ListTitleEpoxyModel_
import co.jalrovex.okidokiapp.ui.global.adapter.model.PageProgressModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class NewsController(
    private val listTitleText: String,
    private val clickListener: (newsId: Int) -> Unit,
    private val onLoadNewPage: () -> Unit
) : EpoxyController() {

    @AutoModel
    lateinit var listTitle: ListTitleEpoxyModel_

    @AutoModel
    lateinit var pageProgress: PageProgressModel_

    var showPageProgress: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private val news = mutableListOf<NewsEntity>()

    override fun buildModels() {
        // The auto models are made anew for each build, as Epoxy's generated helper does, since a
        // model cannot change once added.
        listTitle = ListTitleEpoxyModel_().apply { id(-1L) }
        pageProgress = PageProgressModel_().apply { id(-2L) }

        // The title is shown only when there is at least one news item.
        listTitle.title(listTitleText).addIf(news.isNotEmpty(), this)

        news.forEachIndexed { index, newsEntity ->
            NewsEpoxyModel_()
                .id(newsEntity.id)
                .name(newsEntity.title)
                .description(newsEntity.excerpt ?: "")
                .newsId(newsEntity.id)
                .clickListener(clickListener)
                .image(newsEntity.imagePreviewUrl ?: newsEntity.imageUrl)
                .onBind { _, _, _ ->
                    // By its place among the news, since the title row comes first.
                    if (index == news.size - 3) {
                        // Request the next page when an item near the end of the list is bound.
                        onLoadNewPage()
                    }
                }.addTo(this)
        }

        pageProgress.addIf(showPageProgress, this)
    }

    fun setNews(news: List<NewsEntity>) {
        // The list is replaced, not appended, so callers pass the full accumulated list.
        this.news.clear()
        this.news.addAll(news)
        requestModelBuild()
    }

}
