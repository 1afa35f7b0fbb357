/*
 * Implements a single two-argument function object whose behaviour is chosen by kind, so one class
 * can serve as many small callbacks. Kinds 0, 3 and the else branch wrap their two arguments in an
 * event and pass it to callback. Kind 6 forwards the first argument as it is, and kinds 4 and 9
 * return another call's result. The remaining kinds are composable bodies that receive a Composer
 * and changed flags and draw a control whose click reaches callback. The button-drawing kinds
 * share one pattern: shouldExecute decides between running and skipToGroupEnd, and a click action
 * built around callback is remembered and reused across recompositions. Arguments are cast without
 * checks, so callers must pass the types the chosen kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutines2

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.dp
import ai.leonardo.leonardo.R
import app.actions.OnModelModifierClicked
import app.edit.EditElementAction
import app.edit.EditElementComposables
import app.guidance.GuidanceAction
import app.modifiers.ModelModifier
import app.modifiers.ModelModifierComposables
import app.modifiers.OnModelModifierClicked as ModifierClicked
import app.presets.OnStyleSelectedForGroup
import app.prompt.PromptAction
import app.request.StyleCategory
import app.theme.ThemeAccessors
import app.ui.components.ActionButton
import app.ui.components.ButtonSize
import app.ui3.AppDialogDefaults
import app.util.Strings
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** Two-argument callbacks that forward to [callback]; [kind] selects which one this instance is. */
class ComposeCallbackAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Discards its first Int and delegates with kind and callback, so callers that pass three
     * values still reach the primary constructor.
     */
    constructor(unused: Int, kind: Int, callback: (Any?) -> Any?) : this(kind, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind outside 0 to 12, such as 13 or -1, falls to the else branch. That branch builds
        // the app.modifiers variant of OnModelModifierClicked, while kind 0 builds the app.actions
        // one. Every branch except 4 and 9 returns Unit.
        return when (kind) {
            0 -> {
                // A null or non-Boolean first argument makes this cast throw, and the second
                // argument must be a ModelModifier.
                val favorite = first as Boolean
                val modelModifier = second as ModelModifier
                callback(OnModelModifierClicked(favorite, modelModifier))
                Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as x9.g0_2
                // Worked example: with changed = 2, (2 and 3) == 2, so false is passed, and
                // changed and 1 is 0. The composer may then skip, and the else branch calls
                // skipToGroupEnd. With changed = 0 or 3, the first argument is true.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.sentryTag("NegativePrompt")
                    val textStyle = ThemeAccessors.typography(composer).label.small.regular
                    // Kinds 1 and 2 build an identical modifier, size and text style. They differ
                    // only in the PromptAction number (21 against 22) and in the content (primary
                    // against secondary).
                    val size = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, textStyle)
                    val onClick = callback
                    val changedOnClick = composerImpl.f(onClick)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    // Composer.Empty means nothing has been stored in this slot yet, so the first
                    // composition always creates the action. After that, it is rebuilt only when
                    // composerImpl.f(onClick) returns true.
                    if (changedOnClick || clickAction === Composer.Empty) {
                        clickAction = PromptAction(21, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    ActionButton(
                        modifier, size, null, null, null, clickAction as () -> Unit,
                        NegativePromptButtonContent.primary, composer, 1572864, 29
                    )
                } else {
                    // A skipped body must still move the composer past its group so that later
                    // slots stay aligned for the caller.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.sentryTag("NegativePrompt")
                    val textStyle = ThemeAccessors.typography(composer).label.small.regular
                    val size = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, textStyle)
                    val onClick = callback
                    val changedOnClick = composerImpl.f(onClick)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedOnClick || clickAction === Composer.Empty) {
                        clickAction = PromptAction(22, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    ActionButton(
                        modifier, size, null, null, null, clickAction as () -> Unit,
                        NegativePromptButtonContent.secondary, composer, 1572864, 29
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val group = first as StyleCategory
                // Only this kind accepts a null second argument, which then reaches
                // OnStyleSelectedForGroup as a null name.
                val name = second as String?
                callback(OnStyleSelectedForGroup(group, name))
                Unit
            }
            4 -> {
                val sysProp = first as String
                val envVar = second as String
                // Both casts throw on null. The value returned by wk.a_2 becomes the result of
                // invoke instead of Unit.
                wk.a_2(callback, sysProp, envVar, null)
            }
            5 -> {
                val composer = first as Composer
                // second is not read here, and the content is always given updateChangedFlags(1). Kind 12
                // follows the same pattern.
                EditElementComposables.EditElementContent(callback, composer, updateChangedFlags(1))
                Unit
            }
            6 -> {
                // The second argument is ignored. The first is passed on uncast, so any value,
                // including null, reaches callback.
                callback(first)
                Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onClick = callback
                    val changedOnClick = composerImpl.f(onClick)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedOnClick || clickAction === Composer.Empty) {
                        clickAction = EditElementAction(13, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    // Kinds 7 and 10 draw the same close icon button and differ only in the action
                    // wrapped around callback: EditElementAction(13) here and GuidanceAction(2) in
                    // kind 10.
                    AppDialogDefaults.CloseIconButton(null, 0L, clickAction as () -> Unit, composer, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label is read from resources each time this body runs. Kinds 8 and 11
                    // differ only in the string and in the EditElementAction number, which is 14
                    // here and 25 in kind 11.
                    val label = Strings.stringResource(composer, R.string.edit_element_delete_dialog_keep)
                    val onClick = callback
                    val changedOnClick = composerImpl.f(onClick)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedOnClick || clickAction === Composer.Empty) {
                        clickAction = EditElementAction(14, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    AppDialogDefaults.DismissButton(label, 0L, clickAction as () -> Unit, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val item = first as y8.q_2
                // The second argument must be an Int or this cast throws, but its value is not
                // used. The callback's result must be a y8.b_2, and it is returned from invoke.
                second as Int
                callback(item) as y8.b_2
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onClick = callback
                    val changedOnClick = composerImpl.f(onClick)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedOnClick || clickAction === Composer.Empty) {
                        clickAction = GuidanceAction(2, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    AppDialogDefaults.CloseIconButton(null, 0L, clickAction as () -> Unit, composer, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = Strings.stringResource(composer, R.string.edit_guidance_delete_dialog_keep)
                    val onClick = callback
                    val changedOnClick = composerImpl.f(onClick)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedOnClick || clickAction === Composer.Empty) {
                        clickAction = EditElementAction(25, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    AppDialogDefaults.DismissButton(label, 0L, clickAction as () -> Unit, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = first as Composer
                ModelModifierComposables.ModelModifierContent(callback, composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                val favorite = first as Boolean
                val modelModifier = second as ModelModifier
                callback(ModifierClicked(favorite, modelModifier))
                Unit
            }
        }
    }
}
