/*
 * Adapts a single two-argument function object to about thirty call sites, choosing the behaviour
 * by the integer kind fixed at construction. Most kinds treat the first argument as a Composer and
 * the second as an Int of change flags. They either render a dialog button or a back-arrow icon
 * whose click runs an action remembered in the composer, or they forward to another composable
 * with the stored callback. The remaining kinds wrap the two arguments into an event object and
 * pass it to the callback, or return a value built from them. Arguments of the wrong type fail
 * immediately with a ClassCastException from the casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.edit.ui

import ai.leonardo.leonardo.R
import app.billing.ui.accountSection
import app.billing.ui.deleteAccountItem
import app.billing.ui.logoutButton
import app.billing.ui.shareProfileItem
import app.blueprint4.DownloadClickedAction
import app.blueprint4.EventDispatcher
import app.config.PropertyLookup
import app.core2.LeoAlertDialogDefaults
import app.di.AlertDialogs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.dispatch.ComposerSentinels
import androidx.compose.runtime.updateChangedFlags
import app.quasalor.ActionInvoker
import app.elements.ElementToggled
import app.genai.ui.Element
import app.genai.ui.ElementsAction
import app.genai.ui.ModelModifier
import app.genai.ui.OnModelModifierClicked
import app.genai.ui.elementsContent
import app.daldaza.DaldaZaAction
import app.daldaza.daldaZaBody
import app.daldaza.daldaZaHeader
import app.theme.ThemeAccessors
import app.ui.components.LeoTopAppBarDefaults
import app.ui.components.icon
import app.ui.items.ItemKey
import app.ui.items.ItemScope
import app.ui.modifier.ModifierCompanion
import app.ui.modifiers.clipToShape
import app.ui.resources.localizedString
import app.ui.shapes.AppShapes
import auth.ProviderCallback
import auth.SignIn
import elements.ui.ElementEvent
import garvinia.NavigationEventDispatcher
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Two-argument lambda whose behaviour is selected by [kind]; most kinds render
 * a composable slot that forwards clicks to [callback].
 */
class LambdaDispatcher(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that accepts a leading Int and discards it, then delegates with kind
     * and callback unchanged, so LambdaDispatcher(x, 3, cb) behaves exactly like
     * LambdaDispatcher(3, cb).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, kind: Int, callback: (Any?) -> Any?) : this(kind, callback)

    /**
     * Every branch casts p1 and p2 to the types its kind expects, so a caller must pair each kind
     * with matching arguments. Most branches return Unit, but kind 11 returns a PropertyLookup and
     * kind 15 returns an ItemKey. Any kind outside 0 to 28, including negative values, falls into
     * the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Renders a delete-style dialog button with no label text; clicking it runs EditAction(5,
        // callback).
        0 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The cast assumes the composer passed in is the ComposerImpl implementation; any
            // other Composer throws here before anything is drawn.
            val composerImpl = composer as ComposerImpl
            // Skip the body when the composer reports nothing has changed
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Caching pattern shared by every composable branch: the click action is rebuilt
                // only when the composer reports that the callback instance differs from last time
                // or the slot still holds the EMPTY sentinel, which is the case on first
                // composition; otherwise the stored action object is reused across recompositions.
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                // Storing the new action with updateRememberedValue right away means the next
                // recomposition with the same callback reads it back instead of allocating again.
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EditAction(5, callback)
                    composerImpl.updateRememberedValue(action)
                }
                // The cast to () -> Unit depends on EditAction implementing a no-argument
                // function; the remembered slot is typed Any?, so the check happens only here.
                LeoAlertDialogDefaults.DeleteDialog(null, 0L, action as () -> Unit, composer, 0, 3)
            } else {
                // When shouldExecute declines, the composer is told to jump past this group so the
                // previously emitted button stays in place.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Dismiss button for the element delete dialog, labelled with the "keep" string and wired
        // to EditAction(6, callback).
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The label is resolved through the composer on every executed pass, so a change
                // of locale is picked up on recomposition.
                val label = localizedString(composer, R.string.edit_element_delete_dialog_keep)
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EditAction(6, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.DismissDialog(label, 0L, action as () -> Unit, composer, 0, 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Confirm button labelled with the general accept string; clicking it runs EditAction(11,
        // callback).
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = localizedString(composer, R.string.general_accept)
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EditAction(11, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.ConfirmDialog(label, 0L, action as () -> Unit, composer, 0, 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Dismiss button labelled with the decline-logout string, wired to EditAction(12,
        // callback).
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = localizedString(composer, R.string.general_decline_logout)
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EditAction(12, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.DismissDialog(label, 0L, action as () -> Unit, composer, 0, 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // The p2 cast only checks that the flags are an Int; the value forwarded to
        // showTermsDialog comes from updateChangedFlags(1) rather than from p2.
        4 -> { p2 as Int; AlertDialogs.showTermsDialog(callback, p1 as Composer, updateChangedFlags(1)); Unit }
        // Dismiss button labelled with the general OK string, wired to EditAction(14, callback).
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = localizedString(composer, R.string.general_ok)
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EditAction(14, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.DismissDialog(label, 0L, action as () -> Unit, composer, 0, 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Unlabelled delete-style button like kind 0, but its remembered action is an
        // ActionInvoker(1, callback) instead of an EditAction.
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = ActionInvoker(1, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.DeleteDialog(null, 0L, action as () -> Unit, composer, 0, 3)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Dismiss button for the guidance delete dialog, labelled with its own "keep" string and
        // wired to EditAction(24, callback).
        7 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = localizedString(composer, R.string.edit_guidance_delete_dialog_keep)
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EditAction(24, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.DismissDialog(label, 0L, action as () -> Unit, composer, 0, 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Delegates to elementsContent with the callback. As with the other delegating kinds, the
        // incoming flags are only type-checked and updateChangedFlags(1) is passed on instead.
        8 -> { p2 as Int; elementsContent(callback, p1 as Composer, updateChangedFlags(1)); Unit }
        // Event kind with no composer: p1 must be a Boolean and p2 a ModelModifier, and both go
        // into OnModelModifierClicked, which is handed to the callback. The callback's own result
        // is discarded.
        9 -> { callback(OnModelModifierClicked(p1 as Boolean, p2 as ModelModifier)); Unit }
        // Back-arrow icon for the elements screen. It is tinted with the theme icon colour,
        // labelled with the general back string, and clickable through an ElementsAction(6,
        // callback).
        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val tint = ThemeAccessors.theme(composer).colors.icon
                val label = localizedString(composer, R.string.general_back)
                // The string passed to the tag helper distinguishes this back icon from the
                // otherwise identical ones in kinds 24 and 25.
                val tagModifier = Modifier.sentryTag("ElementsContentView")
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = ElementsAction(6, callback)
                    composerImpl.updateRememberedValue(action)
                }
                // The modifier chain starts from the tag modifier, then adds the clickable
                // modifier built around the remembered action, clipped to AppShapes.round. The
                // icon's click target therefore uses the round shape.
                icon(
                    R.drawable.ic_arrow_left_02, tint, label,
                    tagModifier.then(
                        clipToShape(
                            androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, action as () -> Unit, 15),
                            AppShapes.round,
                        )
                    ),
                    composer, 0, 0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Unlike the other branches, this returns its result: a PropertyLookup built from the
        // callback, two String arguments and a null fourth argument. Passing a non-String for
        // either argument throws.
        11 -> PropertyLookup(callback, p1 as String, p2 as String, null)
        // Delete-style button labelled with the "ok, got it" string, wired to ElementsAction(29,
        // callback).
        12 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = localizedString(composer, R.string.dialog_ok_got_it)
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = ElementsAction(29, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.DeleteDialog(label, 0L, action as () -> Unit, composer, 0, 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Same label as kind 12, but it also takes its text colour from the theme's dialog button
        // colours, and its click runs NavigationEventDispatcher(1, callback).
        13 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = localizedString(composer, R.string.dialog_ok_got_it)
                // Reading the theme inside the executed branch ties the colour to the current
                // composition, so a theme change recomposes this button with the new colour.
                val textColor = ThemeAccessors.theme(composer).colors.dialog.button.text
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = NavigationEventDispatcher(1, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.DeleteDialog(label, textColor, action as () -> Unit, composer, 0, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // p2 must be exactly Unit, otherwise the cast throws; only p1 is forwarded to the
        // callback. For example, invoke("x", Unit) calls callback("x").
        14 -> { p2 as Unit; callback(p1); Unit }
        // Returns the callback's result as an ItemKey; if the callback returns anything else, the
        // cast throws. The Int second argument is only type-checked and never used.
        15 -> { val scope = p1 as ItemScope; p2 as Int; callback(scope) as ItemKey }
        // Wraps a String and a Boolean into DownloadClickedAction for the callback; an invocation
        // with ("id", true) sends DownloadClickedAction("id", true).
        16 -> { callback(DownloadClickedAction(p1 as String, p2 as Boolean)); Unit }
        // Unlabelled confirm button whose click runs EventDispatcher(7, callback).
        17 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EventDispatcher(7, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.ConfirmDialog(null, 0L, action as () -> Unit, composer, 0, 3)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Top app bar navigation icon in place of a dialog button. Its remembered click action is
        // EventDispatcher(8, callback), and no label or tint is resolved here.
        18 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = EventDispatcher(8, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoTopAppBarDefaults.NavigationIcon(action as () -> Unit, composer, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Builds a two-level event, the toggle state and element inside ElementToggled inside
        // ElementEvent, and sends only the outer ElementEvent to the callback.
        19 -> { callback(ElementEvent(ElementToggled(p1 as Boolean, p2 as Element))); Unit }
        // Both arguments must be Strings. They are passed in order as the two SignIn fields, so
        // swapping them at the call site swaps the fields.
        20 -> { callback(SignIn(p1 as String, p2 as String)); Unit }
        // Unlabelled confirm button whose click runs ProviderCallback(13, callback).
        21 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = ProviderCallback(13, callback)
                    composerImpl.updateRememberedValue(action)
                }
                LeoAlertDialogDefaults.ConfirmDialog(null, 0L, action as () -> Unit, composer, 0, 3)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Header and body of the guidance type screen are separate kinds that receive the same
        // callback and flags pattern.
        22 -> { p2 as Int; daldaZaHeader(callback, p1 as Composer, updateChangedFlags(1)); Unit }
        23 -> { p2 as Int; daldaZaBody(callback, p1 as Composer, updateChangedFlags(1)); Unit }
        // Back-arrow icon for the generation picker. It is built like kind 10 but tagged with its
        // own screen name, and its click runs ProviderCallback(26, callback).
        24 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val tint = ThemeAccessors.theme(composer).colors.icon
                val label = localizedString(composer, R.string.general_back)
                val tagModifier = Modifier.sentryTag("ElmeNiaContentView")
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = ProviderCallback(26, callback)
                    composerImpl.updateRememberedValue(action)
                }
                icon(
                    R.drawable.ic_arrow_left_02, tint, label,
                    tagModifier.then(
                        clipToShape(
                            androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, action as () -> Unit, 15),
                            AppShapes.round,
                        )
                    ),
                    composer, 0, 0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Back-arrow icon for the guidance type screen; its click runs DaldaZaAction(9,
        // callback).
        25 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val tint = ThemeAccessors.theme(composer).colors.icon
                val label = localizedString(composer, R.string.general_back)
                val tagModifier = Modifier.sentryTag("DaldaZaContentView")
                val callbackChanged = composerImpl.changedInstance(callback)
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === ComposerSentinels.EMPTY) {
                    action = DaldaZaAction(9, callback)
                    composerImpl.updateRememberedValue(action)
                }
                icon(
                    R.drawable.ic_arrow_left_02, tint, label,
                    tagModifier.then(
                        clipToShape(
                            androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, action as () -> Unit, 15),
                            AppShapes.round,
                        )
                    ),
                    composer, 0, 0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Account settings slots delegate to their billing composables with the callback; the same
        // forwarding applies to the logout button in the final else branch below, reached by any
        // kind not matched above.
        26 -> { p2 as Int; accountSection(callback, p1 as Composer, updateChangedFlags(1)); Unit }
        27 -> { p2 as Int; deleteAccountItem(callback, p1 as Composer, updateChangedFlags(1)); Unit }
        28 -> { p2 as Int; shareProfileItem(callback, p1 as Composer, updateChangedFlags(1)); Unit }
        else -> { p2 as Int; logoutButton(callback, p1 as Composer, updateChangedFlags(1)); Unit }
    }

}
