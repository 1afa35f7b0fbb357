/*
 * The minified name under which lowered screens read the padding that their scrolling content
 * keeps clear of the bars drawn over it (the locals of app.ui.tokens.ContentPadding): the
 * recent-uploads picker pads its grid with them and the blueprint flow provides the bottom one.
 * c is the snackbar avoid zone's local (its type, z2.f0_2, is app.designsystem.state.SelectionState).
 */
package z2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.designsystem.state.SelectionState
import androidx.compose.ui.unit.Dp
import app.ui.tokens.LocalBottomContentPadding
import app.ui.tokens.LocalTopContentPadding

/** The content-padding locals under their minified names. */
object y_2 {
    /**
     * The screen's snackbar avoid zone: the bounds a snackbar keeps clear of, which the blueprint
     * flow's bottom bar registers with Modifier.snackbarAvoidZone. A screen root may provide its
     * own; without one, every reader shares one zone made on first read.
     */
    @JvmField
    val c: ProvidableCompositionLocal<SelectionState> = staticCompositionLocalOf { SelectionState() }

    /** The padding below a screen's scrolling content. */
    @JvmField
    val e: ProvidableCompositionLocal<Dp> = LocalBottomContentPadding

    /** The padding above a screen's scrolling content. */
    @JvmField
    val f: ProvidableCompositionLocal<Dp> = LocalTopContentPadding
}
