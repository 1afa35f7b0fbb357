/*
 * Renders a banner action's label inside a button row, choosing one of three layouts by kind: a
 * label with the fixed top-up token icon, a label with the action's own leading icon, or a plain
 * label. Each branch casts content to the action type its kind expects, so a mismatched pair
 * throws ClassCastException when that branch composes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import ai.leonardo.leonardo.R
import layout.RowScope
import androidx.compose.runtime.Composer
import runtime.ComposerImpl

class ButtonContentLambda(
    val content: BannerAction,
    val kind: Int,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // This is false only when the bits masked by 0x11 equal 16: changed 16 gives
                // false, while 17 or 0 gives true.
                val shouldExecute = (changed and 0x11) != 16
                val flags = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    ButtonContent.Default.LabelWithIcon(
                        (content as TextBannerAction).label, R.drawable.ic_token_top_up, null, 0L, impl, 1572864, 60
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                val shouldExecute = (changed and 0x11) != 16
                val flags = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    val style = ButtonContent.Default
                    // Unlike kind 0, the icon comes from the action itself rather than a fixed
                    // drawable.
                    val icon = content as IconBannerAction
                    style.LabelWithIcon(icon.label, icon.leadingIconId, null, 0L, impl, 1572864, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                val shouldExecute = (changed and 0x11) != 16
                val flags = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    // Ghost actions get a text label only, with no icon.
                    ButtonContent.Default.Label((content as GhostBannerAction).label, null, null, impl, 3072, 6)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
