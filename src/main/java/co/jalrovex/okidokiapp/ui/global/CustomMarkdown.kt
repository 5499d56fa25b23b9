package co.jalrovex.okidokiapp.ui.global

import android.content.Context
import androidx.core.content.ContextCompat
import co.jalrovex.okidokiapp.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

/**
 * The app's Markdown renderer for server texts: links in the app colour, headings without a rule
 * under them.
 */
class CustomMarkdown(private val context: Context) {

    /**
     * Each call builds a new Markwon instance. The link colour is resolved from this context at
     * build time.
     */
    fun build(): Markwon = Markwon.builder(context)
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                builder
                    .linkColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                    .headingBreakHeight(0)
            }
        })
        .build()
}
