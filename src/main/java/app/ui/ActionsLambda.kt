/*
 * Renders one of five pieces of composable UI, chosen by the index fixed at construction, each
 * drawn through a composer passed in as the second argument. Every branch casts its arguments,
 * reads the change bits from the third argument, and either draws its content or calls
 * skipToGroupEnd. Index 0 draws a download menu item and remembers its click wrapper. Indexes 1 to
 * 3 draw button content inside a ButtonScope. Any other index draws a SecondaryButton around a
 * callback. The compact flag picks the variant inside each branch, and RequestStoragePermission
 * passes ActionsLambda(0, compact) as its dialog content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import ai.leonardo.leonardo.R
import app.core.util.MiscUtils
import app.generation.GenerationActionIcons
import app.theme.getSemanticColors
import app.theme.getTypography
import app.ui.components.ButtonSize
import app.ui.components.LeoSimpleDropDownMenuItem
import app.ui.components.RoundedButtonShape
import app.ui.components.SecondaryButton
import app.ui.components.SquaredButtonShape
import app.ui.components.WidgetLibrary
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.lambda.ComposableLambdas
import androidx.compose.ui.Modifier
import ui.layout.ButtonScope

/**
 * p1 is a callback for index 0 and any index above 3, and a ButtonScope for indexes 1 to 3; any
 * other type passed in fails its cast with ClassCastException.
 */
class ActionsLambda(@JvmField val index: Int, @JvmField val compact: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val actionCallback = p1 as () -> Unit
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // Mark whether the callback differs from the last composition
                if ((changed and 6) == 0) {
                    // This sets bit 2 (value 4) when changedInstance reports a new callback and
                    // bit 1 (value 2) otherwise; it runs only when the caller left both bits
                    // clear, so changed = 0 with a new callback becomes 4.
                    changed = changed or (if (composer.changedInstance(actionCallback)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4. The first argument is false only when they equal 18
                // (bit 0 clear, bits 1 and 4 set), for example changed = 0x12.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val compact = this.compact
                    // The icon lambda is remembered under a fixed key and wraps MenuIconLambda(0,
                    // compact), so the leading icon follows the same compact flag as this item.
                    val leadingIcon = ComposableLambdas.rememberComposableLambda(
                        -136224806,
                        MenuIconLambda(0, compact),
                        composer
                    )
                    // Bits 1 to 3 must equal exactly 4: changed = 0x14 gives 4 and counts as
                    // changed, while changed = 0x12 gives 2 and does not.
                    val callbackChanged = (changed and 0xe) == 4
                    var onClick = composer.rememberedValue()
                    // The stored wrapper is reused across recompositions, so onClick keeps the
                    // same identity unless the callback changed or the slot is still empty on the
                    // first pass.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = CallbackLambda(actionCallback, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LeoSimpleDropDownMenuItem(
                        leadingIcon,
                        null,
                        onClick as () -> Unit,
                        Modifier,
                        MenuItemContents.downloadLabel,
                        null,
                        false,
                        null,
                        composer,
                        24582,
                        234
                    )
                } else {
                    // When skipped, the output from the last composition stays in place and
                    // nothing below is called.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                p1 as ButtonScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // 0x11 keeps bits 0 and 4; the first argument is false only for changed and 0x11
                // == 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (compact) {
                        // Each compact branch opens its own replace group with a distinct key, so
                        // flipping compact swaps the whole subtree instead of reusing slots from
                        // the other branch.
                        composer.startReplaceGroup(-1235052691)
                        WidgetLibrary.IconLabel(
                            R.drawable.ic_image_add_01,
                            MiscUtils.stringResource(composer, R.string.generate_header_add),
                            composer,
                            0
                        )
                        // This closes the group opened at the start of this branch; every
                        // startReplaceGroup here must be matched by one end before the branch
                        // exits.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1234760361)
                        WidgetLibrary.TextWithIcon(
                            MiscUtils.stringResource(composer, R.string.generate_header_add),
                            R.drawable.ic_camera_ai,
                            null,
                            0L,
                            composer,
                            0,
                            60
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Indexes 2 and 3 draw the same content, a loader when compact and a delete label
            // otherwise, and differ only in their group keys.
            2 -> {
                p1 as ButtonScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (compact) {
                        composer.startReplaceGroup(310010876)
                        // The indicator colour is read from the semantic colours on every
                        // composition, so a theme change shows here without any change to the
                        // flags.
                        WidgetLibrary.LoadingIndicator(
                            getSemanticColors(composer).content.loader.indicator.color,
                            0.0f,
                            composer,
                            0,
                            2
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(310226264)
                        WidgetLibrary.IconLabel(
                            R.drawable.ic_delete_02,
                            MiscUtils.stringResource(composer, R.string.general_delete),
                            composer,
                            0
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                p1 as ButtonScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (compact) {
                        composer.startReplaceGroup(376848662)
                        WidgetLibrary.LoadingIndicator(
                            getSemanticColors(composer).content.loader.indicator.color,
                            0.0f,
                            composer,
                            0,
                            2
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(377016062)
                        WidgetLibrary.IconLabel(
                            R.drawable.ic_delete_02,
                            MiscUtils.stringResource(composer, R.string.general_delete),
                            composer,
                            0
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Catches every index other than 0 to 3 and uses the same callback bit tracking as
                // index 0.
                @Suppress("UNCHECKED_CAST")
                val actionCallback = p1 as () -> Unit
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(actionCallback)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier
                    val textStyle = getTypography(composer).text.title.medium
                    // Shifting changed left by 15 and masking with 0x70000 moves its callback bits
                    // 1 to 3 into bits 16 to 18; for example, changed = 4 gives 0x20000, and OR
                    // with 0x180000 passes 0x1A0000.
                    SecondaryButton(
                        modifier,
                        ButtonSize(6, 16, null, 8, 32, 48, textStyle),
                        null,
                        null,
                        if (compact) SquaredButtonShape else RoundedButtonShape,
                        actionCallback,
                        GenerationActionIcons.actionsIcon,
                        composer,
                        0x180000 or ((changed shl 15) and 0x70000),
                        13
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

}
