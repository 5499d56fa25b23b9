/*
 * Shows one news item, chosen by id, and switches between progress, content and error layouts as
 * the presenter calls the NewsItemView methods. The id travels from the fragment arguments into
 * the fragment's Toothpick scope as a PrimitiveWrapper, and the presenter is obtained from that
 * same scope. Reload, the call menu item, the toolbar navigation and back presses are all
 * forwarded to the presenter, which decides what happens next.
 */
package co.jalrovex.okidokiapp.ui.news

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentNewsItemBinding
import co.jalrovex.okidokiapp.domain.NewsEntity
import co.jalrovex.okidokiapp.presentation.news.NewsItemPresenter
import co.jalrovex.okidokiapp.presentation.news.NewsItemView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import com.squareup.picasso.Picasso
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class NewsItemFragment : BaseViewBindingFragment<FragmentNewsItemBinding>(), NewsItemView {

    companion object {

        /**
         * The id is stored under "news_id", the same key that installModules reads back.
         */
        fun newInstance(newsId: Int) = NewsItemFragment().apply {
            arguments = bundleOf("news_id" to newsId)
        }

    }

    private val presenter by moxyPresenter { scope.getInstance(NewsItemPresenter::class.java) }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // This is null when the arguments are unset, and getInt gives 0 when the bundle lacks the
        // key; either value goes into the wrapper unchecked.
        val newsId = arguments?.getInt("news_id")
        scope.installModules(
            object : Module() {
                init {
                    // The binding is toInstance, so every lookup of PrimitiveWrapper in this scope
                    // returns this single wrapper.
                    bind(PrimitiveWrapper::class.java).toInstance(PrimitiveWrapper(newsId))
                }
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.cartWidget.init(mvpDelegate, scope)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // error layout
        binding.layoutError.btnReload.setOnClickListener {
            // Retrying from the error state asks the presenter to load the news again.
            presenter.loadNews()
        }

        // The menu must be inflated before findItem, or the action_call lookup has no item to
        // attach the listener to.
        binding.toolbar.inflateMenu(R.menu.menu_call)

        binding.toolbar.menu.findItem(R.id.action_call)
            .setOnMenuItemClickListener {
                presenter.onCallClicked()
                // Returning true marks the click as handled.
                true
            }
    }

    /**
     * Each show method makes exactly one of progress, content or error visible, so the three
     * states never overlap.
     */
    override fun showLoading() {
        binding.layoutProgress.root.visible()
        binding.svContent.gone()
        binding.layoutError.root.gone()
    }

    /**
     * The image uses the preview URL when it is non-null and otherwise falls back to the full
     * image URL.
     */
    override fun showNews(newsEntity: NewsEntity) {
        binding.layoutProgress.root.gone()
        binding.svContent.visible()
        binding.layoutError.root.gone()

        // news
        Picasso.get().load(newsEntity.imagePreviewUrl ?: newsEntity.imageUrl).into(binding.layoutNews.ivImage)
        binding.layoutNews.tvTitle.text = newsEntity.title
        binding.layoutNews.tvDescription.text = newsEntity.text

        // A null, empty or whitespace-only text such as "  " hides the description view.
        if (newsEntity.text.isNullOrBlank()) {
            binding.layoutNews.tvDescription.gone()
        } else {
            binding.layoutNews.tvDescription.visible()
        }
    }

    override fun showError(msg: String, animationRes: Int) {
        binding.layoutProgress.root.gone()
        binding.svContent.gone()
        binding.layoutError.root.visible()

        // error layout
        binding.layoutError.tvErrorMessage.text = msg
        // The animation is set from the given resource and restarted on every error shown.
        binding.layoutError.lavError.apply {
            setAnimation(animationRes)
            playAnimation()
        }
    }

    /**
     * Toolbar navigation also routes here, so both ways of going back reach the presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

}
