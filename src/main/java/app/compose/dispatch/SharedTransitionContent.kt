/*
 * Hosts the animated prompt box inside a shared-transition scope. When invoked with that scope, it
 * runs AnimatedContent keyed on visible. It hands every stored field, plus the scope itself, to
 * AnimatedPromptContent, which draws each frame. The class only carries values and holds no state
 * beyond what the composition remembers.
 */
package app.compose.dispatch

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import transitions.PromptTransitions

class SharedTransitionContent(
    val visible: Boolean,
    val innerTextField: Function2<Composer, Int, Unit>?,
    val fieldState: TextFieldState,
    val modelConfig: OnboardingState?,
    val colors: ColorSchemeHolder,
    val onValueChange: Function0<Unit>,
    val onClear: Function0<Unit>,
    val onFocus: Function0<Unit>,
    val leadingIcon: Function2<Composer, Int, Unit>,
    val onSubmit: Function0<Unit>,
    val onConfirm: Function1<String, Unit>,
    val enabled: Boolean,
    val readOnly: Boolean,
    val onDone: Function0<Unit>,
    val placeholder: String,
    val onCancel: Function0<Unit>,
    val singleLine: Boolean,
    val focused: Boolean,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val label: String,
    val expanded: Boolean,
    val onSelect: Function1<Int, Unit>,
    val onExpand: Function1<Boolean, Unit>,
    val content: Function2<Composer, Int, Unit>
) : Function3<SharedTransitionScope, Composer, Int, Unit> {
  override fun invoke(p1: SharedTransitionScope, p2: Composer, p3: Int) {
    // The transition spec is built once under remember, and the content lambda is cached by its
    // integer key, so recomposition reuses both. Arguments go by position: innerTextField fills
    // AnimatedPromptContent's first, nullable slot, which is drawn under the input row. Content
    // fills its last slot, which PromptInput receives.
    AnimatedContent(visible,
        transitionSpec = remember { PromptTransitions(7) },
        label = "AnimatedPromptBoxContent",
        content = rememberComposableLambda(813079689, true, AnimatedPromptContent(innerTextField,
            fieldState,
            modelConfig,
            colors,
            onValueChange,
            onClear,
            onFocus,
            leadingIcon,
            onSubmit,
            onConfirm,
            p1,
            enabled,
            readOnly,
            onDone,
            placeholder,
            onCancel,
            singleLine,
            focused,
            trailingIcon,
            label,
            expanded,
            onSelect,
            onExpand,
            content)))
  }
}
