/*
 * Supplies the content of an animated prompt box inside a shared transition. Compose invokes it
 * with the transition scope, the composer and change flags, and it either skips or composes an
 * animated container. The constructor fields are not used directly. They are bundled with the
 * scope into a PromptTextFieldContent, which is wrapped as a remembered composable lambda and
 * passed as the container's content. Only enabled is passed to the container on its own.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import app.data.remote.TooltipState
import app.designsystem.state.DefaultFieldState
import onboarding.OnboardingState
import app.ui.transition.SharedTransitionScope
import androidx.compose.animation.a_2
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

class PromptBoxTransitionContent(
    val enabled: Boolean,
    val onTextChange: Function2<Any?, Any?, Any?>,
    val promptState: DefaultFieldState,
    val textStyle: OnboardingState,
    val colors: TooltipState,
    val onSubmit: Function0<Any?>,
    val onDismiss: Function0<Any?>,
    val onCancel: Function0<Any?>,
    val formatValue: Function2<Any?, Any?, Any?>,
    val onClear: Function0<Any?>,
    val onAction: Function1<Any?, Any?>,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val onFocusGained: Function0<Any?>,
    val placeholder: String,
    val onFocusLost: Function0<Any?>,
    val visible: Boolean,
    val expanded: Boolean,
    val renderSuffix: Function2<Any?, Any?, Any?>,
    val label: String,
    val loading: Boolean,
    val onOptionSelected: Function1<Any?, Any?>,
    val onOptionDismissed: Function1<Any?, Any?>,
    val renderItem: Function2<Any?, Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as SharedTransitionScope
        val compose = o1 as Composer
        var imgsize = o2 as Int
        // Mark the scope as changed or unchanged when the caller left it undecided
        if ((imgsize and 6) == 0) {
            // Bit 4 means the scope changed since the last composition and bit 2 that it did not;
            // for example, flags 0 with an unchanged scope become 2.
            imgsize = imgsize or if (compose.changed(o)) 4 else 2
        }
        // The first argument is false only when masking with 0x13 leaves exactly 18. For example,
        // flags 2 give 2, so the body runs, while flags 18 give false and allow skipping. The low
        // bit is passed as the second argument.
        if (compose.shouldExecute((imgsize and 0x13) != 18, imgsize and 1)) {
            val modifier = Modifier.sentryTag("PromptTextField")
            // The NavActionLambda(11) instance is created once and cached in the slot table, so
            // recompositions pass the same object instead of a new one.
            var ro = compose.rememberedValue()
            if (ro == Composer.Empty) {
                ro = NavActionLambda(11)
                compose.updateRememberedValue(ro)
            }
            val resources =
                PromptTextFieldContent(
                    onTextChange, promptState, textStyle, colors, onSubmit, onDismiss, onCancel, formatValue, onClear, onAction,
                    sharedTransitionScope = o,
                    singleLine = singleLine,
                    readOnly = readOnly,
                    onFocusGained = onFocusGained,
                    placeholder = placeholder,
                    onFocusLost = onFocusLost,
                    visible = visible,
                    expanded = expanded,
                    renderSuffix = renderSuffix,
                    label = label,
                    loading = loading,
                    onOptionSelected = onOptionSelected,
                    onOptionDismissed = onOptionDismissed,
                    renderItem = renderItem,
                )
            a_2.b(
                enabled, modifier, ro as Function1<*, *>,
                null, "AnimatedPromptBoxContent",
                null, ComposableLambdas.rememberLambda(813079689, resources, compose), compose, 1597824, 42,
            )
        } else {
            compose.skipToGroupEnd()
        }
        return Unit
    }
}
