/*
 * Implements many small screen callbacks as one (Any?, Any?) -> Unit type, so an instance fits
 * anywhere such a function is expected. Event kinds wrap typed argument pairs into
 * EmailPasswordEntered, EmailPasswordSubmitted, GroupSelected or ModelModifierToggled and hand
 * them to the callback. Composable kinds draw a title button, close button, back icon or
 * negative-prompt chip, or delegate to ScreenContents and ContentViews. The arguments are cast
 * without checks, so passing the wrong types for a kind fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.accountsettings

import actions.ActionLambdas
import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import app.garvinia.ModelModifier
import app.api.Spacing
import app.ui.components.ChipStyle
import app.ui.components.ClickableIcon
import app.ui.components.OptionChip
import credentialform.EmailPasswordSubmitted
import credentials.EmailPasswordEntered
import generation.GenerationLambdas
import generation.GroupSelected
import groups.Group
import modifiers.ModelModifierToggled
import negativeprompt.NegativePromptContents
import ixdavik.IxdaVikLambdas
import screens.ScreenContents
import topbar.TopBarActions
import views.ContentViews
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl

/**
 * Two-argument lambdas sharing one class; [kind] selects the body. Composable kinds take the
 * composer and its change flags and remember a click handler bound to [callback]; the others
 * forward an event built from both arguments to [callback].
 */
class ScreenContentLambda(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : (Any?, Any?) -> Unit {

    /**
     * The first argument is discarded, so both constructors yield equivalent instances for the
     * same kind and callback.
     */
    constructor(ignored: Int, kind: Int, callback: (Any?) -> Unit) : this(kind, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // This is the sentinel that L returns when nothing is stored yet. It is compared by
        // identity to decide whether a click handler must be created.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ComposerImpl
                // The low bit of changed, and whether its two low bits equal 2, are passed to O.
                // When O returns false, R is called and nothing is drawn in this branch. For
                // example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = w.v_2.P(composer, R.string.delete_account_button_title)
                    // A new handler is created and stored with h0 only when f reports a changed
                    // callback or nothing is stored yet. Otherwise the handler returned by L is
                    // reused across calls.
                    val callbackChanged = composerImpl.f(callback)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = ActionLambdas(28, callback)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    TopBarActions.titleButton(title, 0L, onClick as () -> Unit, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composerImpl.f(callback)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = ActionLambdas(27, callback)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    TopBarActions.closeButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tint = b3.g_2.a(composer).f.b
                    val description = w.v_2.P(composer, R.string.general_back)
                    // The tag built from ImagePickerContentView is combined through c with the
                    // clickable, padded modifier that is passed to ClickableIcon.
                    val tag = Modifier.sentryTag("ImagePickerContentView")
                    val callbackChanged = composerImpl.f(callback)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = ClickLambdas(15, callback)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ClickableIcon(
                        R.drawable.ic_arrow_left_02,
                        tint,
                        description,
                        tag.c(
                            c9.e_2.z(
                                androidx.compose.foundation.b_2.c(androidx.compose.ui.Modifier, false, null, null, onClick as () -> Unit, 15),
                                Spacing.iconPadding,
                            )
                        ),
                        composer,
                        0,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                // Kinds 3 and 4 receive the same pair of strings and differ only in wrapping it as
                // EmailPasswordEntered or EmailPasswordSubmitted.
                val email = first as String
                val password = second as String
                callback(EmailPasswordEntered(email, password))
            }
            4 -> {
                val email = first as String
                val password = second as String
                callback(EmailPasswordSubmitted(email, password))
            }
            5 -> {
                // Composer-only kinds ignore the second argument and pass K(1) as the flags, not
                // the caller's changed value.
                val composer = first as Composer
                ScreenContents.secondaryContent(callback, composer, updateChangedFlags(1))
            }
            6 -> {
                val composer = first as Composer
                ScreenContents.primaryContent(callback, composer, updateChangedFlags(1))
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tint = b3.g_2.a(composer).f.b
                    val description = w.v_2.P(composer, R.string.general_back)
                    // This draws the same back icon as kind 2, but it is tagged
                    // IxdaVikPickerContentView and clicks through IxdaVikLambdas.
                    val tag = Modifier.sentryTag("IxdaVikPickerContentView")
                    val callbackChanged = composerImpl.f(callback)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = IxdaVikLambdas(5, callback)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ClickableIcon(
                        R.drawable.ic_arrow_left_02,
                        tint,
                        description,
                        tag.c(
                            c9.e_2.z(
                                androidx.compose.foundation.b_2.c(androidx.compose.ui.Modifier, false, null, null, onClick as () -> Unit, 15),
                                Spacing.iconPadding,
                            )
                        ),
                        composer,
                        0,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            8 -> {
                // Kinds 8 and 12 behave identically. The second argument may be null and is
                // forwarded as it is.
                val group = first as Group
                val value = second as String?
                callback(GroupSelected(group, value))
            }
            9 -> {
                // The first argument must be a non-null Boolean, because the cast is to the
                // non-null type.
                val enabled = first as Boolean
                val modelModifier = second as ModelModifier
                callback(ModelModifierToggled(enabled, modelModifier))
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 10 and 11 build identical NegativePrompt chips, styled from the
                    // composer's text style. They differ only in the GenerationLambdas kind, 25 or
                    // 26, and in showing collapsed or expanded content.
                    val tag = Modifier.sentryTag("NegativePrompt")
                    val textStyle = b3.g_2.c(composer).a.c.b
                    val chipStyle = ChipStyle(4, 8, null, 6, 20, 32, textStyle)
                    val callbackChanged = composerImpl.f(callback)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = GenerationLambdas(25, callback)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    OptionChip(
                        tag,
                        chipStyle,
                        null,
                        null,
                        null,
                        onClick as () -> Unit,
                        NegativePromptContents.collapsedContent,
                        composer,
                        1572864,
                        29,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tag = Modifier.sentryTag("NegativePrompt")
                    val textStyle = b3.g_2.c(composer).a.c.b
                    val chipStyle = ChipStyle(4, 8, null, 6, 20, 32, textStyle)
                    val callbackChanged = composerImpl.f(callback)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = GenerationLambdas(26, callback)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    OptionChip(
                        tag,
                        chipStyle,
                        null,
                        null,
                        null,
                        onClick as () -> Unit,
                        NegativePromptContents.expandedContent,
                        composer,
                        1572864,
                        29,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            12 -> {
                val group = first as Group
                val value = second as String?
                callback(GroupSelected(group, value))
            }
            else -> {
                // Every kind outside 0 to 12 lands here and renders ContentViews.content, so an
                // unexpected kind draws this content instead of failing.
                val composer = first as Composer
                ContentViews.content(callback, composer, updateChangedFlags(1))
            }
        }
    }
}
