/*
 * Draws one entry of a generation selector dropdown as a composable lambda: kind 0 gives the image
 * entry and any other kind gives the video entry. Each branch reads its title and subtitle
 * strings. It shows a tick in the selected status colour only when the current entry has the
 * branch's type, and otherwise a transparent one. It also remembers a SwitchedAction that wraps
 * onSelect, so the click handler is rebuilt only when onSelect changes. The scope, composer and
 * change flags arrive untyped and are cast first.
 */
package app.dialog

import ai.leonardo.leonardo.R
import app.core.util.MiscUtils
import app.domain.models.ImageGenerationType
import app.domain.models.NavigationAction
import app.domain.models.CaldaZaType
import app.generation3.SwitchedAction
import app.theme.ThemeAccessorsKt
import app.ui.components.AppComponentsKt
import kotlin.jvm.functions.Function0
import functions.SuspendFunction3
import graphics.ColorUtils
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import ui.layout.TopAppBarScope
import androidx.compose.ui.Modifier

/**
 * entry is the action currently chosen, and only its type is checked to decide the tick. kind
 * picks the branch: 0 is image, and every other value, not just 1, is video.
 */
class SelectorEntryLambda(val entry: NavigationAction, val onSelect: Function0<Unit>, val kind: Int) : SuspendFunction3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                // p1 is the app bar scope, p2 the composer and p3 the change bitmask. The scope is
                // unused, but the cast still throws on a wrong type.
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is bit 0 of changed. The second is true unless bits 0 and 4
                // together equal exactly 16: for changed = 0x10 it is false, and for 0x11 it is
                // true. When shouldRun returns false, the group is skipped.
                if (composer.shouldRun(changed and 1, (changed and 0x11) != 16)) {
                    val title = MiscUtils.getResourceString(composer, R.string.generate_selector_title)
                    val subtitle = MiscUtils.getResourceString(composer, R.string.generate_selector_body)
                    val tickColor: Long
                    // Only an ImageGenerationType entry gets the selected colour. Any other entry
                    // gets ColorUtils.transparent, which leaves the tick invisible.
                    if (entry is ImageGenerationType) {
                        // Each path opens and closes its own keyed group, so the composer can tell
                        // which path ran in each composition.
                        composer.beginGroup(-1332008241)
                        tickColor = ThemeAccessorsKt.getSemanticColors(composer).palette.status.selected.color
                        composer.endGroup(false)
                    } else {
                        composer.beginGroup(-1332007629)
                        composer.endGroup(false)
                        tickColor = ColorUtils.transparent
                    }
                    // Holds the theme's body medium style, passed to the menu item as its last
                    // argument before the composer.
                    val dateTimeShortcodes = ThemeAccessorsKt.getThemeColors(composer).body.medium.style
                    val onSelect = this.onSelect
                    // The stored action is replaced only when onSelect differs from the last
                    // composition or when nothing has been stored yet. Otherwise the same
                    // SwitchedAction instance is reused.
                    val changed2 = composer.hasChanged(onSelect)
                    var rememberedValue = composer.rememberedSlot()
                    if (changed2 || rememberedValue == Composer.Empty) {
                        // This branch builds the action with 7, the video branch with 6. The
                        // stored value is cast back to Function0 when it is handed to the item.
                        rememberedValue = SwitchedAction(onSelect, 7)
                        composer.updateRememberedSlot(rememberedValue)
                    }
                    // Leading icon ic_image_01 and trailing icon ic_tick_02, tinted with
                    // tickColor. The same sentry tag is given to all three modifier slots, and the
                    // final two integers are passed as they are.
                    AppComponentsKt.LeoDropDownMenuItemWithText(title, 
                                    subtitle, 
                                    rememberedValue as Function0<Unit>, 
                                    Modifier.sentryTag("GenerateEntryDropDown"), 
                                    0L, 
                                    0L, 
                                    R.drawable.ic_image_01, 
                                    0.0f, 
                                    0L, 
                                    Modifier.sentryTag("GenerateEntryDropDown"), 
                                    R.drawable.ic_tick_02, 
                                    tickColor, 
                                    Modifier.sentryTag("GenerateEntryDropDown"), 
                                    false, 
                                    null, 
                                    dateTimeShortcodes, 
                    composer, 
                    0, 
                    29624)
                } else {
                    // On this path no strings, colours or remembered slots are read during this
                    // pass.
                    composer.skipGroup()
                }
                // Always returns Unit; the output is the emitted menu item.
                return Unit
            }
            else -> {
                // Any kind other than 0 reaches this branch, so a wrong kind silently shows the
                // video entry.
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldRun(changed and 1, (changed and 0x11) != 16)) {
                    val title = MiscUtils.getResourceString(composer, R.string.video_gen_selector_title)
                    val subtitle = MiscUtils.getResourceString(composer, R.string.video_gen_selector_body)
                    val tickColor: Long
                    // Same as the image branch, except that CaldaZaType decides the tick colour
                    // and the group keys are separate.
                    if (entry is CaldaZaType) {
                        composer.beginGroup(814557968)
                        tickColor = ThemeAccessorsKt.getSemanticColors(composer).palette.status.selected.color
                        composer.endGroup(false)
                    } else {
                        composer.beginGroup(814558580)
                        composer.endGroup(false)
                        tickColor = ColorUtils.transparent
                    }
                    // Same style lookup as the image branch.
                    val dateTimeShortcodes2 = ThemeAccessorsKt.getThemeColors(composer).body.medium.style
                    val onSelect2 = this.onSelect
                    val changed3 = composer.hasChanged(onSelect2)
                    var rememberedValue2 = composer.rememberedSlot()
                    if (changed3 || rememberedValue2 == Composer.Empty) {
                        // Built with 6 instead of the image branch's 7, and otherwise remembered
                        // the same way.
                        rememberedValue2 = SwitchedAction(onSelect2, 6)
                        composer.updateRememberedSlot(rememberedValue2)
                    }
                    // Matches the image item except for the video strings, the ic_video icon and
                    // the CaldaZaType tick check.
                    AppComponentsKt.LeoDropDownMenuItemWithText(title, 
                                    subtitle, 
                                    rememberedValue2 as Function0<Unit>, 
                                    Modifier.sentryTag("GenerateEntryDropDown"), 
                                    0L, 
                                    0L, 
                                    R.drawable.ic_video, 
                                    0.0f, 
                                    0L, 
                                    Modifier.sentryTag("GenerateEntryDropDown"), 
                                    R.drawable.ic_tick_02, 
                                    tickColor, 
                                    Modifier.sentryTag("GenerateEntryDropDown"), 
                                    false, 
                                    null, 
                                    dateTimeShortcodes2, 
                    composer, 
                    0, 
                    29624)
                } else {
                    // Skipped exactly as in the image branch.
                    composer.skipGroup()
                }
                return Unit
            }
        }
    }
}
