/*
 * Turns one shared callback into many two-argument function bodies used by Compose screens and
 * event handlers, with kind choosing the body on each invoke. Composable kinds take p1 as the
 * Composer and p2 as the changed-flags int. They cache a small invoker built from callback in the
 * composition's remembered slot and hand it to a button or icon. Other kinds wrap p1 and p2 into
 * an action object for callback, or pass callback straight to a screen composable. Only kinds 22
 * and 28 return something other than Unit.
 */
package app.account.delete

import ai.leonardo.leonardo.R
import actions.OnDownloadClicked
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.auth.flow.FlowCallbackInvoker
import app.callbacks.IndexedCallbackInvoker
import app.designsystem.state.Dimens
import app.dialog.GenerateComposablesKt
import app.dispatch3.ConstantArgInvoker
import app.editor.fieldconfig.StyleCategory
import app.generation4.EventDispatcher
import app.generation4.SelectableImage
import signup.SignUpWithEmail
import app.ui.components.AppComponentsKt
import app.caldaza.GroupStyleSelection
import verifycode.VerifyCodeAction
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

// Several callback lambdas sharing one class; kind selects the body.
class ContentLambda(@JvmField val kind: Int, @JvmField val callback: Function1<Any?, Any?>) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first argument and keeps only kind and callback, so instances that differ only in
     * that first value behave the same.
     */
    constructor(ignored: Int, kind: Int, callback: Function1<Any?, Any?>) : this(kind, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind never changes after construction, so an instance always runs the same branch; kinds
        // with no branch below, such as 2, 3 or 29, reach the else branch and must be given a
        // Composer.
        when (kind) {
            0 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                // Compose skip check. With flags = 2 the low two bits equal 2, so the first
                // argument is false and the runtime may skip the body; with flags 0, 1 or 3 it is
                // true and the body runs. The low bit goes on as the second argument.
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Button label built from the delete-account title resource through
                    // MiscUtils.restart with the current Composer.
                    val param0 = app.core.util.MiscUtils.restart(c, R.string.delete_account_button_title)
                    // changed() is called before rememberedValue() on every run so slots are read
                    // in a stable order; a different callback instance makes the cached invoker
                    // stale.
                    val callbackChanged = c.changed(callback)
                    var param1 = c.rememberedValue()
                    // Composer.Empty marks the first composition, so the invoker is built once and
                    // then reused while callback is unchanged, giving the button a stable onClick.
                    if (callbackChanged || param1 === Composer.Empty) {
                        param1 = StateCallbackInvoker(2, callback)
                        c.updateRememberedValue(param1)
                    }
                    // The remembered slot is cast to () -> Unit, which holds because only this
                    // branch stores into it.
                    app.tokens.ui.LeoAlertDialogDefaults.DestructiveButton(param0, 0L,
                        param1 as () -> Unit,
                        c, 0, 2)
                } else {
                    // When execution is declined, skipToGroupEnd keeps the group's previous
                    // output, and the remembered invoker is neither read nor replaced.
                    c.skipToGroupEnd()
                }
            }
            // Same pattern as kind 0, but a DismissButton with a null label and
            // StateCallbackInvoker kind 1.
            1 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val callbackChanged = c.changed(callback)
                    var param0 = c.rememberedValue()
                    if (callbackChanged || param0 === Composer.Empty) {
                        param0 = StateCallbackInvoker(1, callback)
                        c.updateRememberedValue(param0)
                    }
                    app.tokens.ui.LeoAlertDialogDefaults.DismissButton(null, 0L,
                        param0 as () -> Unit,
                        c, 0, 3)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Kinds 4, 6, 7, 14, 15, 21 and 26 ignore p2 and call a screen composable with
            // callback and the current Composer. They pass updateChangedFlags(1), so the child
            // sees the low flag bit set.
            4 -> {
                val c = p1 as androidx.compose.runtime.Composer
                app.flow.AccountDialogs.TermsAlertDialog(callback, c, updateChangedFlags(1))
            }
            // Same as kind 0, but with the general OK label on a DismissButton and
            // StateCallbackInvoker kind 11 as the click.
            5 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val param0 = app.core.util.MiscUtils.restart(c, R.string.general_ok)
                    val callbackChanged = c.changed(callback)
                    var param1 = c.rememberedValue()
                    if (callbackChanged || param1 === Composer.Empty) {
                        param1 = StateCallbackInvoker(11, callback)
                        c.updateRememberedValue(param1)
                    }
                    app.tokens.ui.LeoAlertDialogDefaults.DismissButton(param0, 0L,
                        param1 as () -> Unit,
                        c, 0, 2)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Kinds 6 and 7 both pass callback through, to ElmeNia and to ElmeNiaContent.
            6 -> {
                val c = p1 as androidx.compose.runtime.Composer
                app.collect.ElmeNiaScreenKt.ElmeNia(callback, c, updateChangedFlags(1))
            }
            7 -> {
                val c = p1 as androidx.compose.runtime.Composer
                app.collect.ElmeNiaScreenKt.ElmeNiaContent(callback, c, updateChangedFlags(1))
            }
            // Kinds 8, 9, 10 and 16 draw the same back-arrow icon; they differ only in the tag
            // string and in which invoker class and kind runs on click.
            8 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Tint and the back content description are read on every execution, so theme
                    // or locale changes appear without rebuilding the cached invoker.
                    val tint = app.theme.ThemeAccessorsKt.getSemanticColors(c).icon.primary
                    val contentDescription = app.core.util.MiscUtils.restart(c, R.string.general_back)
                    // Three sentryTag modifiers share one name: one wraps the whole chain, one
                    // wraps the click part, and one is the base that the click wrapper is applied
                    // to.
                    val outerTag = Modifier.sentryTag("ElmeNiaContentView")
                    val innerTag = Modifier.sentryTag("ElmeNiaContentView")
                    val clickTag = Modifier.sentryTag("ElmeNiaContentView").then(androidx.compose.ui.Modifier)
                    val callbackChanged = c.changed(callback)
                    var onClick = c.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = StateCallbackInvoker(20, callback)
                        c.updateRememberedValue(onClick)
                    }
                    // The remembered onClick goes into a_2.f with clickTag, innerTag is put in
                    // front of that, a_2.l adds Dimens.iconPadding, and outerTag is put in front
                    // of the result.
                    val modifier = outerTag.then(androidx.compose.foundation.layout.a_2.l(
                        innerTag.then(androidx.compose.foundation.a_2.f(clickTag, false, null, null,
                            onClick as () -> Unit, 15)),
                        Dimens.iconPadding))
                    // The finished modifier, the ic_arrow_left_02 drawable, the tint and the
                    // description all go to AppComponentsKt.restart.
                    AppComponentsKt.restart(R.drawable.ic_arrow_left_02, tint, contentDescription, modifier,
                        c, 0, 0)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Same as kind 8, except the tag is DaldaZaContentView and the click is
            // IndexedCallbackInvoker kind 4.
            9 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val tint = app.theme.ThemeAccessorsKt.getSemanticColors(c).icon.primary
                    val contentDescription = app.core.util.MiscUtils.restart(c, R.string.general_back)
                    val outerTag = Modifier.sentryTag("DaldaZaContentView")
                    val innerTag = Modifier.sentryTag("DaldaZaContentView")
                    val clickTag = Modifier.sentryTag("DaldaZaContentView").then(androidx.compose.ui.Modifier)
                    val callbackChanged = c.changed(callback)
                    var onClick = c.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = IndexedCallbackInvoker(4, callback)
                        c.updateRememberedValue(onClick)
                    }
                    val modifier = outerTag.then(androidx.compose.foundation.layout.a_2.l(
                        innerTag.then(androidx.compose.foundation.a_2.f(clickTag, false, null, null,
                            onClick as () -> Unit, 15)),
                        Dimens.iconPadding))
                    AppComponentsKt.restart(R.drawable.ic_arrow_left_02, tint, contentDescription, modifier,
                        c, 0, 0)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Same as kind 8, except the tag is ImagePickerContentView and the click is
            // IndexedCallbackInvoker kind 12.
            10 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val tint = app.theme.ThemeAccessorsKt.getSemanticColors(c).icon.primary
                    val contentDescription = app.core.util.MiscUtils.restart(c, R.string.general_back)
                    val outerTag = Modifier.sentryTag("ImagePickerContentView")
                    val innerTag = Modifier.sentryTag("ImagePickerContentView")
                    val clickTag = Modifier.sentryTag("ImagePickerContentView").then(androidx.compose.ui.Modifier)
                    val callbackChanged = c.changed(callback)
                    var onClick = c.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = IndexedCallbackInvoker(12, callback)
                        c.updateRememberedValue(onClick)
                    }
                    val modifier = outerTag.then(androidx.compose.foundation.layout.a_2.l(
                        innerTag.then(androidx.compose.foundation.a_2.f(clickTag, false, null, null,
                            onClick as () -> Unit, 15)),
                        Dimens.iconPadding))
                    AppComponentsKt.restart(R.drawable.ic_arrow_left_02, tint, contentDescription, modifier,
                        c, 0, 0)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Kinds 11, 13, 17, 18, 19, 20, 23 and 27 wrap p1 and p2 into an action and pass it to
            // callback, then discard its result and return Unit. A wrongly typed argument throws
            // at the cast, as a null p2 does here because Boolean is not nullable.
            11 -> {
                callback(OnDownloadClicked(p1 as String, p2 as Boolean))
            }
            // Top app bar navigation button whose click is a remembered ConstantArgInvoker kind
            // 11, rebuilt only when callback changes.
            12 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val callbackChanged = c.changed(callback)
                    var param0 = c.rememberedValue()
                    if (callbackChanged || param0 === Composer.Empty) {
                        param0 = ConstantArgInvoker(11, callback)
                        c.updateRememberedValue(param0)
                    }
                    app.ui.components.LeoTopAppBarDefaults.NavigationButton(
                        param0 as () -> Unit,
                        c,
                        0)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // p1 and p2 become SignIn's two String arguments in that order, and neither may be
            // null.
            13 -> {
                callback(app.auth.flow.SignIn(p1 as String, p2 as String))
            }
            14 -> {
                // Kinds 14 and 15 pass callback to the two IxdaVikPicker composables.
                val c = p1 as androidx.compose.runtime.Composer
                app.picker.IxdaVikPickerComposables.IxdaVikPickerContent(callback,
                    c, updateChangedFlags(1))
            }
            15 -> {
                val c = p1 as androidx.compose.runtime.Composer
                app.picker.IxdaVikPickerComposables.IxdaVikPicker(callback,
                    c, updateChangedFlags(1))
            }
            // Same as kind 8, except the tag is IxdaVikPickerContentView and the click is
            // FlowCallbackInvoker kind 25.
            16 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val tint = app.theme.ThemeAccessorsKt.getSemanticColors(c).icon.primary
                    val contentDescription = app.core.util.MiscUtils.restart(c, R.string.general_back)
                    val outerTag = Modifier.sentryTag("IxdaVikPickerContentView")
                    val innerTag = Modifier.sentryTag("IxdaVikPickerContentView")
                    val clickTag = Modifier.sentryTag("IxdaVikPickerContentView").then(androidx.compose.ui.Modifier)
                    val callbackChanged = c.changed(callback)
                    var onClick = c.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = FlowCallbackInvoker(25, callback)
                        c.updateRememberedValue(onClick)
                    }
                    val modifier = outerTag.then(androidx.compose.foundation.layout.a_2.l(
                        innerTag.then(androidx.compose.foundation.a_2.f(clickTag, false, null, null,
                            onClick as () -> Unit, 15)),
                        Dimens.iconPadding))
                    AppComponentsKt.restart(R.drawable.ic_arrow_left_02, tint, contentDescription, modifier,
                        c, 0, 0)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // p2 is cast to String?, so null is accepted and carried into GroupStyleSelection;
            // kind 20 builds exactly the same action.
            17 -> {
                callback(GroupStyleSelection(p1 as StyleCategory,
                    p2 as String?))
            }
            // Both strings are required non-null; the order matches ResetPassword's parameters.
            18 -> {
                callback(app.auth.ResetPassword(p1 as String, p2 as String))
            }
            19 -> {
                callback(SignUpWithEmail(p1 as String, p2 as String))
            }
            20 -> {
                callback(GroupStyleSelection(p1 as StyleCategory,
                    p2 as String?))
            }
            21 -> {
                val c = p1 as androidx.compose.runtime.Composer
                app.navigation3.ProfileScreenKt.restart(callback, c, updateChangedFlags(1))
            }
            22 -> {
                // Unlike the other event kinds, this returns the callback's result to the caller,
                // cast to o8.b_2?, so a null result is allowed.
                return callback(p1 as o8.u_2?) as o8.b_2?
            }
            23 -> {
                callback(app.generation3.OnModelModifierClicked(p1 as Boolean,
                    p2 as SelectableImage))
            }
            // Kinds 24 and 25 build the same NegativePrompt-tagged SecondaryButton; they differ in
            // the VerifyCodeAction kind, 15 or 16, and in the content lambda taken from
            // GenerateComposablesKt.
            24 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifier = Modifier.sentryTag("NegativePrompt")
                    // ButtonSize is rebuilt on each execution from fixed numbers and the theme's
                    // medium button typography, so only the click invoker is cached.
                    val size = app.ui.components.ButtonSize(4, 8, null, 6, 20, 32,
                        app.theme.ThemeAccessorsKt.getThemeColors(c).typography.button.medium)
                    val callbackChanged = c.changed(callback)
                    var param0 = c.rememberedValue()
                    if (callbackChanged || param0 === Composer.Empty) {
                        param0 = VerifyCodeAction(15, callback)
                        c.updateRememberedValue(param0)
                    }
                    app.ui.components.ComponentsKt.SecondaryButton(modifier, size, null, null, null,
                        param0 as () -> Unit,
                        GenerateComposablesKt.lambdaTwentyTwo,
                        c, 1572864, 29)
                } else {
                    c.skipToGroupEnd()
                }
            }
            25 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifier = Modifier.sentryTag("NegativePrompt")
                    val size = app.ui.components.ButtonSize(4, 8, null, 6, 20, 32,
                        app.theme.ThemeAccessorsKt.getThemeColors(c).typography.button.medium)
                    val callbackChanged = c.changed(callback)
                    var param0 = c.rememberedValue()
                    if (callbackChanged || param0 === Composer.Empty) {
                        param0 = VerifyCodeAction(16, callback)
                        c.updateRememberedValue(param0)
                    }
                    app.ui.components.ComponentsKt.SecondaryButton(modifier, size, null, null, null,
                        param0 as () -> Unit,
                        GenerateComposablesKt.lambdaTwentyThree,
                        c, 1572864, 29)
                } else {
                    c.skipToGroupEnd()
                }
            }
            // Passes callback to UpscaleOption with the low flag bit set, like the other
            // forwarding kinds.
            26 -> {
                val c = p1 as androidx.compose.runtime.Composer
                app.generation4.UpscaleOption(callback, c, updateChangedFlags(1))
            }
            27 -> {
                callback(app.generation4.OnModelModifierClicked(p1 as Boolean,
                    p2 as SelectableImage))
            }
            // Returns the JavaUtils value built from callback, both strings and a null fourth
            // argument, instead of Unit.
            28 -> {
                return app.util.JavaUtils(callback, p1 as String, p2 as String, null)
            }
            else -> {
                // Handles every kind not matched above, including 2, 3 and 29: a DestructiveButton
                // with a null label whose click is a remembered EventDispatcher kind 29. An
                // instance made with an unmatched kind but invoked with event arguments fails the
                // Composer cast here.
                val c = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val callbackChanged = c.changed(callback)
                    var param0 = c.rememberedValue()
                    if (callbackChanged || param0 === Composer.Empty) {
                        param0 = EventDispatcher(29, callback)
                        c.updateRememberedValue(param0)
                    }
                    app.tokens.ui.LeoAlertDialogDefaults.DestructiveButton(null, 0L,
                        param0 as () -> Unit,
                        c,
                        0, 3)
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
        // Every branch that does not return early reaches this line, so all composable and event
        // kinds yield Unit.
        return Unit
    }
}
