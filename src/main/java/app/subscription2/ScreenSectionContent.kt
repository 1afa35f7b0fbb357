/*
 * Chooses one of seven composable bodies by kind: a dropdown menu item (0), a close icon (1, 2, 3
 * and 5), an action list item (4), or, for any other value, an error message with an action. Every
 * branch follows the same order: decide from the changed flags whether to run, remember a wrapper
 * object built from onClick and an int tag, then emit its content. A skipped branch calls
 * skipToGroupEnd. The scope argument is never read in any branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription2

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.Dimens
import app.errors.ErrorWithAction
import app.generation.ElmeNiaActions
import app.guidance.DaldaZaActions
import app.icons.ResourceIcon
import app.lazyitems.ItemActions
import app.list.ActionListItem
import app.menu.MenuActions
import app.related.RelatedImagesActions
import app.resources.stringOf
import app.theme.themeColors
import app.topbar.TopbarActions
import app.uploads.IxdaVikActions
import v8.i2_2

// Renders one of several small composable sections selected by [kind], each wired to [onClick].
class ScreenSectionContent(val kind: Int, val onClick: (Any?) -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // kind is fixed per instance, so one instance always renders the same branch; negative
        // values and values above 5 fall into else.
        when (kind) {
            0 -> {
                // The body runs unless the flags equal 16 with the force bit clear; the same test
                // guards every branch.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = p8.l_2.f(Modifier, ta.u_2.f, ta.c0_2.b)
                    val callbackChanged = composer.changed(onClick)
                    // The wrapper is rebuilt only when onClick changes or on first composition, so
                    // recompositions reuse the same action object.
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === Composer.Empty) {
                        action = MenuActions(10, onClick)
                        composer.updateRememberedValue(action)
                    }
                    // The cast to () -> Unit only works if the remembered slot holds the wrapper
                    // stored just above.
                    s9.m_2.b(
                        SubscriptionDropdownContent.itemText,
                        action as () -> Unit,
                        modifier,
                        SubscriptionDropdownContent.itemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3462,
                        496
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Unlike branches 2, 3 and 5, this close icon uses the primary icon tint and
                    // 12 instead of Dimens.spacing for v8.e_2.z.
                    val tint = themeColors(composer).icon.primary
                    val contentDescription = stringOf(composer, R.string.general_close)
                    val callbackChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === Composer.Empty) {
                        // Tag 22 is passed with onClick as given; each branch uses its own wrapper
                        // class and tag.
                        action = TopbarActions(22, onClick)
                        composer.updateRememberedValue(action)
                    }
                    // The remembered action is attached through androidx.compose.foundation.b_2.c
                    // on a plain Modifier before v8.e_2.z wraps it.
                    ResourceIcon(
                        R.drawable.ic_cancel_01,
                        tint,
                        contentDescription,
                        v8.e_2.z(
                            androidx.compose.foundation.b_2.c(Modifier, false, null, null, action as () -> Unit, 15),
                            12
                        ),
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Tertiary tint and Dimens.spacing; branches 3 and 5 match this one and differ
                    // only in wrapper class and tag.
                    val tint = themeColors(composer).icon.tertiary
                    val contentDescription = stringOf(composer, R.string.general_close)
                    val callbackChanged = composer.changed(onClick)
                    // Keyed on onClick alone, so a new onClick yields a new ElmeNiaActions while
                    // an unchanged one keeps the old object.
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === Composer.Empty) {
                        action = ElmeNiaActions(21, onClick)
                        composer.updateRememberedValue(action)
                    }
                    ResourceIcon(
                        R.drawable.ic_cancel_01,
                        tint,
                        contentDescription,
                        v8.e_2.z(
                            androidx.compose.foundation.b_2.c(Modifier, false, null, null, action as () -> Unit, 15),
                            Dimens.spacing
                        ),
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Same skip test and close-icon layout as branch 2; only the DaldaZaActions
                // wrapper with tag 2 differs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tint = themeColors(composer).icon.tertiary
                    val contentDescription = stringOf(composer, R.string.general_close)
                    val callbackChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === Composer.Empty) {
                        action = DaldaZaActions(2, onClick)
                        composer.updateRememberedValue(action)
                    }
                    ResourceIcon(
                        R.drawable.ic_cancel_01,
                        tint,
                        contentDescription,
                        v8.e_2.z(
                            androidx.compose.foundation.b_2.c(Modifier, false, null, null, action as () -> Unit, 15),
                            Dimens.spacing
                        ),
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // No tint or string lookup here; the list item receives only the remembered
                    // action.
                    val callbackChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === Composer.Empty) {
                        action = ItemActions(9, onClick)
                        composer.updateRememberedValue(action)
                    }
                    // ActionListItem gets 0 as its first argument and an unmodified Modifier.
                    ActionListItem(0, Modifier, action as () -> Unit, composer)
                } else {
                    // Skipping leaves the earlier list item in place without re-reading onClick.
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Fourth close-icon variant, laid out exactly as branch 2 but wrapped in
                // IxdaVikActions with tag 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tint = themeColors(composer).icon.tertiary
                    val contentDescription = stringOf(composer, R.string.general_close)
                    val callbackChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === Composer.Empty) {
                        action = IxdaVikActions(1, onClick)
                        composer.updateRememberedValue(action)
                    }
                    ResourceIcon(
                        R.drawable.ic_cancel_01,
                        tint,
                        contentDescription,
                        v8.e_2.z(
                            androidx.compose.foundation.b_2.c(Modifier, false, null, null, action as () -> Unit, 15),
                            Dimens.spacing
                        ),
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The error text is loaded from related_images_error on every run of this
                    // branch, not remembered.
                    val message = stringOf(composer, R.string.related_images_error)
                    val modifier = i2_2.f(Modifier, 344)
                    val callbackChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === Composer.Empty) {
                        // Tag 23 goes with onClick; as in the other branches, the wrapper survives
                        // recompositions until onClick changes.
                        action = RelatedImagesActions(23, onClick)
                        composer.updateRememberedValue(action)
                    }
                    // ErrorWithAction gets 48 first, then the message, the modifier built from 344
                    // and the remembered action.
                    ErrorWithAction(48, message, modifier, action as () -> Unit, composer)
                } else {
                    // A skipped composition keeps the earlier error content.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
