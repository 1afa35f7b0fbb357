/*
 * Adapts a single handler function to many two-argument call sites, with kind choosing the
 * behaviour. Most kinds act as composable content: the first argument is the Composer and the
 * second holds Compose changed flags. Such a kind may skip; otherwise it remembers a zero-argument
 * click callback built around handler and draws a dialog button, a back-arrow icon or another
 * screen piece. The other kinds cast both arguments to plain values, wrap them in an event object
 * and pass it to handler. Each composable branch reads at most one remembered slot and writes it
 * only right after reading it, so that order must stay fixed for later passes to find the stored
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import ai.leonardo.leonardo.R
import app.api.Logger2
import app.browser.PageItem
import app.callbacks.SelectorCallback
import app.generation.NavigationAction
import app.generation.OnCommonUiEvent
import app.ui.components.ComponentsKt2
import app.components.PairData
import app.decor.ModifierDecorations
import app.dialog.AlertDialogButtons
import app.di.DialogComposables
import app.generation5.ImageElement
import app.generation3.ElmeNiaScreens
import app.gartetix.ui.OnModelModifierClicked
import app.more.MoreScreenKt
import app.picker.PickerCallback
import app.ui.compose2.ProviderDispatch
import app.picker.IxdaVikPickerKt
import app.navigation.events.ResetPassword
import app.auth.SignIn
import app.signup.SignUpWithEmailEvent
import app.request.StyleCategory
import app.presets.OnStyleSelectedForGroup
import app.theme.ThemeAccessors
import app.ui5.ColorToken
import app.topup.TopUpCallbackInvoker
import app.imagepicker2.EventDispatchThunk

import app.state8.j_2
import app.state8.q_2
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Two-argument callback that dispatches on [kind] to one of several UI lambdas:
 * composable slots (composer, changed flags) or event forwarders to [handler].
 */
class UiActionHandler(val kind: Int, val handler: (Any?) -> Any?) :
    Function2<Any?, Any?, Any> {

    /**
     * Every path returns Unit, and the Any return type only satisfies Function2. Arguments are
     * cast with no prior check, so a call whose types don't match the kind throws, and so does
     * null cast to a non-null type. Kinds 0 to 28 are listed one by one; any other value,
     * negatives included, falls through to the style-selection branch at the end.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                // The Composer must be ComposerImpl, because shouldExecute, f and the slot calls
                // below are reached through it; any other implementation makes this cast throw.
                val composerImpl = composer as ComposerImpl
                // Compose packs per-argument state into changed, and its two lowest bits equal 2
                // only when the caller reports nothing changed. For changed = 2 the first argument
                // is false, and shouldExecute may then allow skipping. For changed = 0 or 3 it is
                // true and the body runs. The lowest bit is passed separately as the second
                // argument.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tint and text are looked up through the composer each time the body runs, so
                    // a recomposition picks up the current theme mode and string resources.
                    val tint = ThemeAccessors.getMode(composer).colors.icon
                    val vom = Logger2.getString(composer, R.string.general_back)
                    // Each back-icon kind passes its own screen name here (ElementsContentView,
                    // ElmeNiaContentView, DaldaZaContentView,
                    // ImagePickerContentView, IxdaVikPickerContentView), and size.c wraps
                    // the modifier with it.
                    val size = Modifier.sentryTag("ElementsContentView")
                    val handlercopy = handler
                    // composerImpl.f is called on handler before the slot is read. Its Boolean
                    // result, together with the comparison against j_2.a, decides whether the
                    // remembered callback is rebuilt.
                    val changed = composerImpl.f(handlercopy)
                    // Reads the value stored at this position by the previous pass. On the rebuild
                    // path updateRememberedValue must follow, so that the next pass finds the new
                    // callback in the same position.
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            // The new callback wraps handler with first argument 0 and is stored
                            // at once. Later passes reuse this same instance until the condition
                            // above becomes true again.
                            val result = AspectRatioSetting(0, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    // A stored value that does not implement Function0 makes this cast throw
                    // ClassCastException, so every rebuild path has to store a Function0.
                    callback as Function0<Unit>
                    val onclick = androidx.compose.foundation.b_2.c(
                        Modifier,
                        false,
                        null,
                        null,
                        callback,
                        15
                    )
                    // Modifiers are applied inside out: the result of b_2.c is decorated with
                    // ColorToken.backButton and then passed to size.c. Kinds 0, 15, 16, 23 and 28
                    // share this icon resource, the icon colour and the general_back text. They
                    // differ only in the tag string and in the class and first argument of the
                    // remembered callback.
                    ComponentsKt2.Icon(
                        R.drawable.ic_arrow_left_02, tint, vom,
                        size.c(
                            ModifierDecorations.decorate(
                                onclick,
                                ColorToken.backButton
                            )
                        ), composer, 0, 0
                    )
                } else {
                    // When skipping is allowed, skipToGroupEnd moves past the rest of this group.
                    // It keeps what the previous pass emitted, including the remembered callback,
                    // so nothing is read or drawn again.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 1 builds an accept confirm button. It uses the same remember steps as kind 0,
            // with the callback AspectRatioSetting(5, handler).
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = Logger2.getString(composer, R.string.general_accept)
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = AspectRatioSetting(5, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    // The trailing ints are 0 and 2 here. Kinds 7 and 11 pass a null text with 0
                    // and 3 instead.
                    AlertDialogButtons.confirmButton(vom, 0, callback, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 2 builds a cancel button with the decline-logout text and AspectRatioSetting(6,
            // handler) as its callback.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = Logger2.getString(composer, R.string.general_decline_logout)
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = AspectRatioSetting(6, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.cancelButton(vom, 0, callback, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 3 never reads p2: instead of the caller's changed flags it passes the value of
            // q_2.K(1). It does no skip check or remembering here, and handler goes to
            // DialogComposables.Content unchanged.
            3 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                DialogComposables.Content(handler, composer, changedx)
                return Unit
            }

            // Kind 4 uses general_ok text on cancelButton, with AspectRatioSetting(8, handler) as
            // the remembered callback.
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = Logger2.getString(composer, R.string.general_ok)
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = AspectRatioSetting(8, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.cancelButton(vom, 0, callback, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 5 and 6 both show dialog_ok_got_it through deleteButton with a
            // NavigationAction callback. Kind 5 uses first argument 0, passes 0 as the second
            // button argument and ends with 0, 2.
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = Logger2.getString(composer, R.string.dialog_ok_got_it)
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = NavigationAction(0, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.deleteButton(vom, 0, callback, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                // Kind 6 differs from kind 5 in three ways: NavigationAction gets first argument
                // 2, the button's second argument is the theme's button content colour, and the
                // trailing ints are 0, 0.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = Logger2.getString(composer, R.string.dialog_ok_got_it)
                    // The colour's value is read during composition, so it comes from the theme
                    // mode current on this pass.
                    val tint2 = ThemeAccessors.getMode(composer).colors.button.content.value
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = NavigationAction(2, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.deleteButton(vom, tint2, callback, composer, 0, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 7 builds a confirm button with no text and ProviderDispatch(0, handler) as its
            // callback.
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // vom has type Nothing? here, so confirmButton receives a literal null for its
                    // text.
                    val vom = null
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = ProviderDispatch(0, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.confirmButton(vom, 0, callback, composer, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 8 requires p1 to be a non-null String and p2 a non-null Boolean. They become a
            // PageItem in that order, and the value handler returns is discarded.
            8 -> {
                val urlString = (p1 as String)
                val isDone = (p2 as Boolean)
                handler(PageItem(urlString, isDone))
                return Unit
            }

            // Kind 9 nests the event: OnModelModifierClicked(isUpscale, element) goes inside
            // OnCommonUiEvent, so handler receives only the outer event.
            9 -> {
                val isUpscale = (p1 as Boolean)
                val element = (p2 as ImageElement)
                handler(
                    OnCommonUiEvent(
                        OnModelModifierClicked(
                            isUpscale,
                            element
                        )
                    )
                )
                return Unit
            }

            // Kind 10 reads no text or colour. Only the remembered ProviderDispatch(18, handler)
            // callback goes to PairData.show, followed by 0.
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = ProviderDispatch(18, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    PairData.show(callback, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 11 has the same shape as kind 7, with null text and trailing 0, 3, but
            // remembers TopUpCallbackInvoker(1, handler) instead.
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = null
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = TopUpCallbackInvoker(1, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.confirmButton(vom, 0, callback, composer, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 12 puts p1 and p2 into SignIn in that order. Nothing is trimmed or validated
            // here, so empty strings are forwarded as they are.
            12 -> {
                val username = (p1 as String)
                val password = (p2 as String)
                handler(SignIn(username, password))
                return Unit
            }

            // Kinds 13 and 14 mirror kind 3: p2 is ignored, q_2.K(1) supplies the flags, and
            // handler goes straight to the ElmeNiaScreens view.
            13 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                ElmeNiaScreens.EmptyView(handler, composer, changedx)
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                ElmeNiaScreens.ErrorView(handler, composer, changedx)
                return Unit
            }

            // Kind 15 is the kind 0 back icon with the callback TopUpCallbackInvoker(22, handler).
            15 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tint3 = ThemeAccessors.getMode(composer).colors.icon
                    val vom = Logger2.getString(composer, R.string.general_back)
                    val size = Modifier.sentryTag("ElmeNiaContentView")
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = TopUpCallbackInvoker(22, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    val onclick = androidx.compose.foundation.b_2.c(
                        Modifier,
                        false,
                        null,
                        null,
                        callback,
                        15
                    )
                    ComponentsKt2.Icon(
                        R.drawable.ic_arrow_left_02, tint3, vom,
                        size.c(
                            ModifierDecorations.decorate(
                                onclick,
                                ColorToken.backButton
                            )
                        ), composer, 0, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 16 is the kind 0 back icon with the callback SelectorCallback(3, handler).
            16 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tint4 = ThemeAccessors.getMode(composer).colors.icon
                    val vom = Logger2.getString(composer, R.string.general_back)
                    val size = Modifier.sentryTag("DaldaZaContentView")
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = SelectorCallback(3, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    val onclick = androidx.compose.foundation.b_2.c(
                        Modifier,
                        false,
                        null,
                        null,
                        callback,
                        15
                    )
                    ComponentsKt2.Icon(
                        R.drawable.ic_arrow_left_02, tint4, vom,
                        size.c(
                            ModifierDecorations.decorate(
                                onclick,
                                ColorToken.backButton
                            )
                        ), composer, 0, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 17 to 20 each pass handler to one MoreScreenKt item, with flags from q_2.K(1),
            // in the same way as kind 3.
            17 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                MoreScreenKt.PrivacyPolicyItem(handler, composer, changedx)
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                MoreScreenKt.DeleteAccountItem(handler, composer, changedx)
                return Unit
            }

            19 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                MoreScreenKt.TermsItem(handler, composer, changedx)
                return Unit
            }

            20 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                MoreScreenKt.LicensingItem(handler, composer, changedx)
                return Unit
            }

            // Kind 21 shows the delete-account title on deleteButton, with SelectorCallback(28,
            // handler) and trailing 0, 2.
            21 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = Logger2.getString(composer, R.string.delete_account_button_title)
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = SelectorCallback(28, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.deleteButton(vom, 0, callback, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 22 builds a cancel button with null text, SelectorCallback(27, handler) and
            // trailing 0, 3.
            22 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val vom = null
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = SelectorCallback(27, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    AlertDialogButtons.cancelButton(vom, 0, callback, composer, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 23 is the kind 0 back icon with the callback PickerCallback(6, handler).
            23 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tint5 = ThemeAccessors.getMode(composer).colors.icon
                    val vom = Logger2.getString(composer, R.string.general_back)
                    val size = Modifier.sentryTag("ImagePickerContentView")
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = PickerCallback(6, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    val onclick = androidx.compose.foundation.b_2.c(
                        Modifier,
                        false,
                        null,
                        null,
                        callback,
                        15
                    )
                    ComponentsKt2.Icon(
                        R.drawable.ic_arrow_left_02, tint5, vom,
                        size.c(
                            ModifierDecorations.decorate(
                                onclick,
                                ColorToken.backButton
                            )
                        ), composer, 0, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 24 puts email and password into ResetPassword in that order. Both are String
            // and nothing tells them apart, so a caller that swaps p1 and p2 swaps the fields.
            24 -> {
                val email = (p1 as String)
                val password = (p2 as String)
                handler(ResetPassword(email, password))
                return Unit
            }

            // Kind 25 follows the kind 24 ordering rule for SignUpWithEmailEvent; no check here
            // tells email from password either.
            25 -> {
                val email = (p1 as String)
                val password = (p2 as String)
                handler(SignUpWithEmailEvent(email, password))
                return Unit
            }

            // Kinds 26 and 27 mirror kind 3 for the IxdaVikPickerKt error and empty views.
            26 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                IxdaVikPickerKt.ErrorView(handler, composer, changedx)
                return Unit
            }

            27 -> {
                val composer = p1 as Composer
                val changedx = q_2.K(1)
                IxdaVikPickerKt.EmptyView(handler, composer, changedx)
                return Unit
            }

            // Kind 28 is the kind 0 back icon with the callback EventDispatchThunk(29, handler).
            28 -> {
                val composer = p1 as Composer
                val changed = (p2 as Int)
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tint6 = ThemeAccessors.getMode(composer).colors.icon
                    val vom = Logger2.getString(composer, R.string.general_back)
                    val size = Modifier.sentryTag("IxdaVikPickerContentView")
                    val handlercopy = handler
                    val changed = composerImpl.f(handlercopy)
                    val nextslot = composerImpl.rememberedValue()
                    val callback =
                        if (changed || nextslot == j_2.a) {
                            val result = EventDispatchThunk(29, handler)
                            composerImpl.updateRememberedValue(result)
                            result
                        } else {
                            nextslot
                        }
                    callback as Function0<Unit>
                    val onclick = androidx.compose.foundation.b_2.c(
                        Modifier,
                        false,
                        null,
                        null,
                        callback,
                        15
                    )
                    ComponentsKt2.Icon(
                        R.drawable.ic_arrow_left_02, tint6, vom,
                        size.c(
                            ModifierDecorations.decorate(
                                onclick,
                                ColorToken.backButton
                            )
                        ), composer, 0, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Reached for any kind other than 0 to 28, for example 29 or -1. p1 must be a
                // StyleCategory, but p2 may be null, in which case OnStyleSelectedForGroup gets a
                // null style id.
                val group = (p1 as StyleCategory)
                val styleId = (p2 as String?)
                handler(
                    OnStyleSelectedForGroup(
                        group,
                        styleId
                    )
                )
                return Unit
            }
        }
        return Unit
    }

    constructor(size: Int, kind: Int, handler: (Any?) -> Any?) : this(
        kind,
        handler
    )
}
