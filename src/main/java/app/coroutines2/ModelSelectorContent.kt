/*
 * Draws one entry of a dropdown as a composable lambda over ColumnScope: the image entry for kind
 * 0, or the video entry for any other kind. Each entry reads its title and description from
 * resources. It checks variant with `is` so that only the entry matching the current type gets the
 * theme's accent selected tint on its tick; otherwise ta.u_2.f is used. The click handler wraps
 * onSelect in an ActionRunner, which is remembered across recompositions. Both branches follow the
 * same run-or-skip test and the same group structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutines2

import ai.leonardo.leonardo.R
import app.gartetix.ui.ActionRunner
import app.model4.ImageModelType
import app.model4.SerializerRegistry
import app.model4.VideoModelType
import app.theme.ThemeAccessors
import app.ui.components.DropdownItem
import app.util.Strings
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Entries of the generate type dropdown. [kind] 0 is the image entry, any other value the video entry;
 * the entry matching [variant] gets a highlighted tick.
 */
class ModelSelectorContent(
    private val variant: SerializerRegistry,
    private val onSelect: () -> Unit,
    private val kind: Int,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, cmp: Composer, changed: Int) {
        // Only 0 selects the image entry, so kind 1 and kind 5 both draw the video entry.
        when (kind) {
            0 -> {
                val composerImpl = cmp as x9.g0_2
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so false is passed and the
                // low bit is 0, which lets the composer skip. changed = 17 gives 17, which is not
                // 16, so the body runs. The scope argument is never read.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val selectorTitle = Strings.stringResource(cmp, R.string.generate_selector_title)
                    val selectorDescription = Strings.stringResource(cmp, R.string.generate_selector_body)
                    val selectedTint: Long
                    // The theme colour read is a composable call, so it sits inside a replace
                    // group with a key unique to this branch.
                    if (variant is ImageModelType) {
                        composerImpl.startReplaceGroup(-1332008241)
                        selectedTint = ThemeAccessors.colors(cmp).icon.accent.selected.value
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1332007629)
                        composerImpl.endReplaceGroup()
                        // The non-matching branch still opens and closes a group, with its own
                        // key. Both branches therefore leave one group in the slot table, and a
                        // change of variant replaces that group instead of shifting later slots.
                        selectedTint = ta.u_2.f
                    }
                    val textStyle = ThemeAccessors.typography(cmp).body.medium.regular
                    val onClick = onSelect
                    val changedOnClick = composerImpl.f(onClick)
                    // Reuse the remembered click action unless the callback changed
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedOnClick || clickAction === Composer.Empty) {
                        // The image entry wraps onSelect with 7 and the video entry with 6.
                        // DropdownItem receives the remembered action, not onSelect itself.
                        clickAction = ActionRunner(7, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    // The tick drawable is passed in both cases, so whether variant matches
                    // changes only selectedTint here. The same sentryTag modifier is built three
                    // times, once for each modifier position.
                    DropdownItem(
                        selectorTitle, selectorDescription, clickAction as () -> Unit,
                        Modifier.sentryTag("GenerateEntryDropDown"), 0L, 0L,
                        R.drawable.ic_image_01, 0.0f, 0L, Modifier.sentryTag("GenerateEntryDropDown"),
                        R.drawable.ic_tick_02, selectedTint, Modifier.sentryTag("GenerateEntryDropDown"), false,
                        null, textStyle, cmp, 0, 29624
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = cmp as x9.g0_2
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val selectorTitle = Strings.stringResource(cmp, R.string.video_gen_selector_title)
                    val selectorDescription = Strings.stringResource(cmp, R.string.video_gen_selector_body)
                    val selectedTint: Long
                    if (variant is VideoModelType) {
                        composerImpl.startReplaceGroup(814557968)
                        selectedTint = ThemeAccessors.colors(cmp).icon.accent.selected.value
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(814558580)
                        composerImpl.endReplaceGroup()
                        selectedTint = ta.u_2.f
                    }
                    val textStyle = ThemeAccessors.typography(cmp).body.medium.regular
                    val onClick = onSelect
                    val changedOnClick = composerImpl.f(onClick)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedOnClick || clickAction === Composer.Empty) {
                        clickAction = ActionRunner(6, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    DropdownItem(
                        selectorTitle, selectorDescription, clickAction as () -> Unit,
                        Modifier.sentryTag("GenerateEntryDropDown"), 0L, 0L,
                        R.drawable.ic_video, 0.0f, 0L, Modifier.sentryTag("GenerateEntryDropDown"),
                        R.drawable.ic_tick_02, selectedTint, Modifier.sentryTag("GenerateEntryDropDown"), false,
                        null, textStyle, cmp, 0, 29624
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
