/*
 * Draws one frame of the animated prompt box for a given target value of the visibility flag. A
 * row holds the prompt input, weighted to take the free width, then a loading indicator or action
 * buttons. Below the row come an optional slot, expanded content when the box is hidden but holds
 * text or an attachment, and an onboarding hint.
 */
package app.compose.dispatch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AnimatedPromptContent(
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val fieldState: TextFieldState,
    val modelConfig: OnboardingState?,
    val colors: ColorSchemeHolder,
    val onValueChange: Function0<Unit>,
    val onClear: Function0<Unit>,
    val onFocus: Function0<Unit>,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val onSubmit: Function0<Unit>,
    val onConfirm: Function1<String, Unit>,
    val sharedTransitionScope: SharedTransitionScope,
    val enabled: Boolean,
    val readOnly: Boolean,
    val onDone: Function0<Unit>,
    val placeholder: String,
    val onCancel: Function0<Unit>,
    val singleLine: Boolean,
    val focused: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val label: String,
    val expanded: Boolean,
    val onSelect: Function1<Int, Unit>,
    val onExpand: Function1<Boolean, Unit>,
    val header: Function2<Composer, Int, Unit>
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
  override fun invoke(
      p1: AnimatedContentScope,
      p2: Boolean,
      p3: Composer,
      p4: Int) {
    // True from the start of a change of target until the animation settles, because only then do
    // the current and target states differ. Both PromptInput and the hint read this flag.
    val transitioning = p1.transition.currentState !=
        p1.transition.targetState
    Column {
      Row(verticalAlignment = Alignment.CenterVertically) {
        PromptInput(fieldState,
            onSelect,
            onExpand,
            Modifier.weight(1f),
            p2,
            transitioning,
            header)
        val status = fieldState.status
        val text = fieldState.text
        val hasAttachment = fieldState.hasAttachment
        // Loading takes priority; otherwise the buttons show when the box is visible or empty. For
        // example, a hidden box with text "a" that is not loading shows neither, and the text
        // appears in the expanded content below instead.
        if (status is LoadingStatus) {
          PromptLoadingIndicator()
        } else if (p2 || !hasAttachment && text.isEmpty()) {
          PromptActionButtons(sharedTransitionScope,
              onFocus,
              p1,
              singleLine,
              focused)
        }
      }
      leadingIcon?.invoke(p3, 0)
      // This is the exact complement of the button condition, so when not loading, exactly one of
      // the buttons or the expanded content appears.
      if (!p2 && (fieldState.hasAttachment || fieldState.text.isNotEmpty())) {
        PromptExpandedContent(fieldState,
            modelConfig,
            colors,
            onValueChange,
            onClear,
            onFocus,
            trailingIcon,
            onSubmit,
            onConfirm,
            sharedTransitionScope,
            p1,
            enabled,
            readOnly,
            onDone,
            placeholder,
            onCancel,
            singleLine,
            focused,
            content,
            label,
            expanded)
      }
      // The hint shows only on these onboarding steps and not while the content is animating
      val step = modelConfig?.step
      // When modelConfig is null, step is null and showHint is false.
      val showHint = (step == OnboardingStep.ModelModifiers || step == OnboardingStep.SetFirstFrame) &&
          !transitioning
      OnboardingHint(Pair(step, showHint), showHint, colors)
    }
  }
}
