/*
 * Adapts one untyped callback into many typed screen events. The integer fixed at construction
 * picks a branch, which casts the incoming value to the type that branch expects. The branch then
 * wraps it in an auth, signup, code-verification, generation-setting or onboarding event and hands
 * it to the stored handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.caldaza

import androidx.compose.ui.focus.FocusState
import app.compose.lambda.Item
import app.onboarding.OnboardingStep
import app.auth.AuthField
import app.domain.models.StyleDomain
import signup.CredentialType
import verifycode.CodeChangedEvent
import verifycode.CodeConfirmationEvent
import verifycode.CodeFocusedEvent
import verifycode.FocusedField
import app.generation3.CommonEvent
import app.generation3.OnNegativePromptChanged
import app.generation3.OnNegativePromptEnabled
import app.generation3.OnNegativePromptFocusChanged
import app.generation3.OnPrivateModeEnabled
import app.generation3.OnboardingAcknowledge

/**
 * Wraps a raw UI callback value into the screen event selected by [actionType] and passes it to [handler].
 */
class ActionDispatcher(
    val actionType: Int,
    val handler: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * Returns Unit from every branch except 5. A value of the wrong type throws ClassCastException
     * at the cast, before handler runs.
     */
    override fun invoke(p1: Any?): Any {
        // Codes 0 to 28 are matched explicitly. Any other code, negatives included, falls to the
        // last branch and expects a FocusState.
        return when (actionType) {
            0 -> Unit.also { handler(OnCommonUiEvent(p1 as CommonEvent)) }
            1 -> Unit.also { handler(app.auth.EmailChanged(p1 as String)) }
            2 -> Unit.also { handler(app.auth.PasswordChanged(p1 as String)) }
            3 -> Unit.also { handler(app.auth.FieldFocused(p1 as AuthField)) }
            // Code 4 forwards the Float unwrapped, so its handler must accept a bare Float.
            4 -> Unit.also { handler(p1 as Float) }
            // This is the only branch whose handler result reaches the caller, and a non-Boolean
            // result throws here.
            5 -> handler(p1 as Item) as Boolean
            6 -> Unit.also { handler(signup.EmailChanged(p1 as String)) }
            7 -> Unit.also { handler(signup.PasswordChanged(p1 as String)) }
            8 -> Unit.also { handler(signup.FieldFocused(p1 as CredentialType)) }
            9 -> Unit.also { handler(OnStyleSelected(p1 as StyleDomain)) }
            10 -> Unit.also { handler(OnAspectRatioSelected(p1 as ParcelableModel)) }
            11 -> Unit.also { handler(VideoSizeSelection(p1 as String)) }
            12 -> Unit.also { handler(QualitySelected(p1 as String)) }
            13 -> Unit.also { handler(OnDurationSelected(p1 as Int)) }
            14 -> Unit.also { handler(QuantitySelectedEvent(p1 as Int)) }
            15 -> Unit.also { handler(OnAudioEnabled(p1 as Boolean)) }
            16 -> Unit.also { handler(OnMotionStrengthChanged(p1 as Int)) }
            17 -> Unit.also { handler(OnSmoothVideoEnabled(p1 as Boolean)) }
            // Negative-prompt and private-mode (22) toggles are nested inside OnCommonUiEvent. The
            // second argument here is fixed at false.
            18 -> Unit.also { handler(OnCommonUiEvent(OnNegativePromptEnabled(p1 as Boolean, false))) }
            19 -> Unit.also { handler(OnSeedEnabled(p1 as Boolean)) }
            20 -> Unit.also { handler(OnSeedChanged(p1 as String)) }
            21 -> {
                val raw = p1 as String
                // Matching ignores case, so "auto" and "Auto" both give AutoSetting, while other
                // text such as "fast" is kept unchanged in FutureSchema.
                val mapped = when (raw.uppercase()) {
                    "ON" -> OnSetting
                    "OFF" -> OffSetting
                    "AUTO" -> AutoSetting
                    else -> FutureSchema(raw)
                }
                Unit.also { handler(OnPromptEnhanceSelected(mapped)) }
            }

            22 -> Unit.also { handler(OnCommonUiEvent(OnPrivateModeEnabled(p1 as Boolean))) }
            23 -> Unit.also { handler(CodeChangedEvent(p1 as String)) }
            24 -> Unit.also { handler(CodeFocusedEvent(p1 as FocusedField)) }
            25 -> Unit.also { handler(CodeConfirmationEvent(p1 as String)) }
            // Codes 26 and 27 produce the same onboarding event.
            26, 27 -> Unit.also { handler(OnboardingAcknowledge(p1 as OnboardingStep)) }
            28 -> Unit.also { handler(OnNegativePromptChanged(p1 as String)) }
            else -> Unit.also { handler(OnNegativePromptFocusChanged((p1 as FocusState).isFocused)) }
        }
    }

}
