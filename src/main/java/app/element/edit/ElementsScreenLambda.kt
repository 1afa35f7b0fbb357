/*
 * One function object stands in for many composable lambdas and one event lambda, picking its body
 * by caseId and closing over a single callback. Cases 0–7 treat the arguments as a composer and a
 * changed-flags int: each may skip when Compose reports no change, otherwise it remembers a click
 * handler built around callback and hands it to a dialog button or a back icon. Case 8 takes a
 * boolean and an Element and sends a click event to callback at once. Cases 9–11, and every other
 * id, re-render an option row, passing callback through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.element.edit

import ai.leonardo.leonardo.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import app.core.util.MiscUtils

import app.designsystem.state.Dimens

import app.editor.OnCommonUiEvent

import app.flow9.NavigationAction

import app.generation3.OnModelModifierClicked

import app.generation4.Element

import app.more.ui.DeleteAccountOption
import app.more.ui.LicensingOption
import app.more.ui.PrivacyPolicyOption
import app.more.ui.TermsOfServiceOption

import app.theme.getSemanticColors

import app.tokens.ui.LeoAlertDialogDefaults

import app.ui.components.tintedIcon

import elements.ui.EventDispatcher

import io.sentry.compose.SentryModifier.sentryTag

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl

/** Shared body of several composable lambdas, selected by [caseId]. */
class ElementsScreenLambda(
    @JvmField val caseId: Int,
    @JvmField val callback: (Any?) -> Unit,
) : (Any?, Any?) -> Unit {

    /**
     * changedFlags is accepted and discarded, so this builds the same object as the primary
     * constructor.
     */
    constructor(changedFlags: Int, caseId: Int, callback: (Any?) -> Unit) : this(caseId, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (caseId) {
            0 -> {
                // Cases 0–7 read the changed-flags int from the second argument and the composer
                // from the first.
                val changed = second as Int
                val composer = first as ComposerImpl
                // (changed and 3) != 2 tells shouldExecute whether parameters may have changed:
                // changed = 2 gives false, so the group may be skipped, while 0 or 1 gives true;
                // changed and 1 passes bit 0 on as its flags.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val keepText = MiscUtils.getResourceString(composer, R.string.edit_element_delete_dialog_keep)
                    val callbackChanged = composer.changed(callback)
                    // The click handler lives in the slot table and is rebuilt only when callback
                    // differs from the last composition or nothing was stored yet
                    // (Composer.Empty), so the dialog gets the same handler instance across
                    // recompositions.
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = EditEventDispatcher(0, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    LeoAlertDialogDefaults.CancelDialog(keepText, 0L, onClick as () -> Unit, composer, 0, 2)
                } else {
                    // The group's earlier output stays as it was when execution is skipped.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = EditEventDispatcher(15, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // Unlike cases 4 and 5, no label is given: the text is null and the colour 0L.
                    LeoAlertDialogDefaults.DeleteDialog(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Cases 0 and 2 differ only in the keep-label resource and the handler id, 0
                    // versus 9.
                    val keepText = MiscUtils.getResourceString(composer, R.string.edit_guidance_delete_dialog_keep)
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = EditEventDispatcher(9, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    LeoAlertDialogDefaults.CancelDialog(keepText, 0L, onClick as () -> Unit, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val iconTint = getSemanticColors(composer).palette.icon
                    val backText = MiscUtils.getResourceString(composer, R.string.general_back)
                    // All three modifiers carry the same Sentry tag, one for each link of the
                    // chain built below.
                    val outerModifier = Modifier.sentryTag("ElementsContentView")
                    val paddedModifier = Modifier.sentryTag("ElementsContentView")
                    // then(Modifier) returns the same modifier, adding nothing to the chain.
                    val clickableModifier = Modifier.sentryTag("ElementsContentView").then(Modifier)
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = EditEventDispatcher(29, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // The back arrow's modifier puts clickable before padding, so the padded area
                    // around the icon also responds to taps.
                    tintedIcon(
                        R.drawable.ic_arrow_left_02,
                        iconTint,
                        backText,
                        outerModifier.then(
                            paddedModifier
                                .then(clickableModifier.clickable(onClick = onClick as () -> Unit))
                                .padding(Dimens.iconPadding)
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
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val okText = MiscUtils.getResourceString(composer, R.string.dialog_ok_got_it)
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        // Cases 4 and 5 build the handler from EventDispatcher rather than
                        // EditEventDispatcher, with ids 22 and 24.
                        onClick = EventDispatcher(22, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    LeoAlertDialogDefaults.DeleteDialog(okText, 0L, onClick as () -> Unit, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val okText = MiscUtils.getResourceString(composer, R.string.dialog_ok_got_it)
                    val buttonColor = getSemanticColors(composer).palette.button.label.value
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = EventDispatcher(24, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only this case passes a real colour, the palette's button label value, where
                    // the others pass 0L.
                    LeoAlertDialogDefaults.DeleteDialog(okText, buttonColor, onClick as () -> Unit, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        // Cases 6 and 7 share a confirm dialog without text and differ only in the
                        // NavigationAction id, 1 versus 4.
                        onClick = NavigationAction(1, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    LeoAlertDialogDefaults.ConfirmDialog(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = NavigationAction(4, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    LeoAlertDialogDefaults.ConfirmDialog(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // Not a composable body: the arguments are the boolean and Element that go into
                // OnModelModifierClicked, wrapped in OnCommonUiEvent and sent straight to callback
                // with no remembering.
                val booleanValue = first as Boolean
                val element = second as Element
                val event = OnCommonUiEvent(OnModelModifierClicked(booleanValue, element))
                callback(event)
            }
            9 -> {
                val composer = first as Composer
                // The option row is called again with flags from updateChangedFlags(1); bit 0 is
                // the same bit the other cases pass to shouldExecute as flags.
                val flags = updateChangedFlags(1)
                PrivacyPolicyOption(callback, composer, flags)
            }
            10 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                DeleteAccountOption(callback, composer, flags)
            }
            11 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                TermsOfServiceOption(callback, composer, flags)
            }
            else -> {
                // Any caseId outside 0–11, negative values included, renders the licensing option.
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                LicensingOption(callback, composer, flags)
            }
        }
    }
}
