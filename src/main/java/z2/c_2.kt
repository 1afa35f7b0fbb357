/*
 * The minified name under which lowered screens draw the design system's spacers, with the
 * composer and the changed flags passed by hand (R8 merged the spacers' file class under one
 * name with one-letter members). Each member draws app.designsystem.state's spacer of the same
 * size; the letters are those the recent-uploads picker's lowered screen calls where its readable
 * form names the spacer. b is the design system's modal bottom sheet and e/j the vertical spacers
 * that the blueprint flow's settings sheet calls where its readable copy draws the small and large
 * vertical spacers.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package z2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens
import app.designsystem.state.HorizontalSpacerXSmall
import app.designsystem.state.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerXXSmall
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerSmall
import designsystem.renderBottomSheet

/** The design system's spacers under their minified names. */
object c_2 {
    /** The square spacer of the medium spacing token. */
    @JvmStatic
    fun f(composer: Composer, changed: Int) = draw(composer) { SpacerMedium() }

    /** The square spacer of the extra-large spacing token. */
    @JvmStatic
    fun i(composer: Composer, changed: Int) = draw(composer) { Spacer(Modifier.size(Dimens.xLarge)) }

    /** The spacer as wide as the extra-small spacing token, for a row. */
    @JvmStatic
    fun k(composer: Composer, changed: Int) = draw(composer) { HorizontalSpacerXSmall() }

    /** The square spacer of the large spacing token. */
    @JvmStatic
    fun l(composer: Composer, changed: Int) = draw(composer) { SpacerLarge() }

    /** The square spacer of the step below extra-small. */
    @JvmStatic
    fun m(composer: Composer, changed: Int) = draw(composer) { SpacerXXSmall() }

    /**
     * The design system's modal bottom sheet (designsystem.renderBottomSheet) showing [content] in
     * a column that keeps clear of the keyboard ([imePaddingEnabled]) and scrolls
     * ([isScrollEnabled]); [onDismiss] runs when the sheet is dismissed. The sheet is in
     * [sheetState] (a material3 SheetState, taken untyped so callers need no opt-in), or in a newly
     * remembered one when it is null. Bits of [defaults] mark arguments left out: 0 [modifier]
     * (none), 1 [sheetState] (a new one), 3 and 5 scrolling and keyboard padding (both on).
     * [properties] is not applied: the design system's sheet keeps its own (the flow's settings
     * sheet leaves it out).
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        sheetState: Any?,
        onDismiss: () -> Unit,
        isScrollEnabled: Boolean,
        properties: Any?,
        imePaddingEnabled: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val scroll = if ((defaults and 8) != 0) true else isScrollEnabled
        val ime = if ((defaults and 32) != 0) true else imePaddingEnabled
        val sheetModifier = if ((defaults and 1) != 0) Modifier else modifier
        draw(composer) {
            val state = if ((defaults and 2) != 0 || sheetState == null) rememberModalBottomSheetState() else sheetState as SheetState
            renderBottomSheet(modifier = sheetModifier, sheetState = state, onDismiss = onDismiss) {
                Column(
                    Modifier
                        .then(if (ime) Modifier.imePadding() else Modifier)
                        .then(if (scroll) Modifier.verticalScroll(rememberScrollState()) else Modifier),
                ) { content.invoke(this, currentComposer, 0) }
            }
        }
    }

    /** The vertical spacer of the small spacing token, for a column. */
    @JvmStatic
    fun e(composer: Composer, changed: Int) = draw(composer) { VerticalSpacerSmall() }

    /** The vertical spacer of the large spacing token, for a column. */
    @JvmStatic
    fun j(composer: Composer, changed: Int) = draw(composer) { VerticalSpacerLarge() }

    /** Runs [content] in the composition of [composer]. */
    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
