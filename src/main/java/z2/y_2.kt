/*
 * The minified name under which lowered screens read the padding that their scrolling content
 * keeps clear of the bars drawn over it (the locals of app.ui.tokens.ContentPadding): the
 * recent-uploads picker pads its grid with them and the blueprint flow provides the bottom one.
 */
package z2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Dp
import app.ui.tokens.LocalBottomContentPadding
import app.ui.tokens.LocalTopContentPadding

/** The content-padding locals under their minified names. */
object y_2 {
    /** The padding below a screen's scrolling content. */
    @JvmField
    val e: ProvidableCompositionLocal<Dp> = LocalBottomContentPadding

    /** The padding above a screen's scrolling content. */
    @JvmField
    val f: ProvidableCompositionLocal<Dp> = LocalTopContentPadding
}
