/*
 * Builds a row of social network icons at bind time. For each entry in socialNetworks it inflates
 * an ImageView, picks a drawable by network type, attaches a click listener that reports that
 * type, and appends the view to the container. unbind clears those listeners but leaves the views,
 * which the next bind removes.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter

import android.view.LayoutInflater
import android.widget.ImageView

import androidx.core.view.children

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemDrawerSocialNetworksBinding
import co.jalrovex.okidokiapp.domain.SocialNetworkType
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute

abstract class SocialNetworksEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemDrawerSocialNetworksBinding>() {

    @EpoxyAttribute
    lateinit var socialNetworks: List<SocialNetworkType>

    @EpoxyAttribute
    lateinit var socialNetworkClickListener: (SocialNetworkType) -> Unit

    override fun bind(binding: ListItemDrawerSocialNetworksBinding) {
        // Epoxy may bind a view that already holds icons from an earlier bind, so the container is
        // emptied first to avoid duplicated icons.
        binding.llSocialNetworks.removeAllViews()

        socialNetworks.forEach { item ->
            val view = LayoutInflater.from(binding.root.context).inflate(
                R.layout.list_item_drawer_social_network,
                binding.llSocialNetworks,
                false
            ) as ImageView

            when (item) {
                SocialNetworkType.FACEBOOK -> {
                    view.setImageResource(R.drawable.ic_facebook_new)
                }
                SocialNetworkType.INSTAGRAM -> {
                    view.setImageResource(R.drawable.ic_instagram_new)
                }
                SocialNetworkType.OK -> {
                    view.setImageResource(R.drawable.ic_ok_new)
                }
                SocialNetworkType.VK -> {
                    view.setImageResource(R.drawable.ic_vk_new)
                }
                SocialNetworkType.TELEGRAM -> {
                    view.setImageResource(R.drawable.ic_telegram)
                }
                // Unknown networks get no icon
                SocialNetworkType.UNKNOWN -> return@forEach
            }
            view.setOnClickListener {
                socialNetworkClickListener(item)
            }
            // Input [VK, UNKNOWN, TELEGRAM] yields two icons in that order; duplicate entries
            // yield duplicate icons.
            binding.llSocialNetworks.addView(view)
        }
    }

    override fun unbind(binding: ListItemDrawerSocialNetworksBinding) {
        binding.llSocialNetworks.children.forEach {
            it.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout() = R.layout.list_item_drawer_social_networks
}
