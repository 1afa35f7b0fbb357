/*
 * Shows the prompt field in a layout that cross-fades whenever the focus flag changes. A
 * shared-transition layout encloses an animated-content container keyed on isFocused, and each
 * state the container renders gets its own AnimatedPromptBoxContent. That inner composable
 * receives both animation scopes along with every other parameter, passed through unchanged.
 * PromptTextField itself holds no state and draws nothing of its own.
 */
package app.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntSize
import app.prompt.FieldConfig
import app.ui.PromptFieldState
import app.billing4.s8_2

/**
 * Prompt text field whose content animates between the focused and unfocused layouts.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PromptTextField(
    isFocused: Boolean,
    contentSlot: @Composable () -> Unit,
    promptState: PromptFieldState,
    fieldConfig: FieldConfig,
    style: s8_2,
    onSend: () -> Unit,
    onAttach: () -> Unit,
    onPreviewClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    onDeleteClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    onDismiss: () -> Unit,
    placeholder: String,
    onCancelClick: () -> Unit,
    showAttachments: Boolean,
    isVisible: Boolean,
    trailingContent: @Composable () -> Unit,
    attachedLabel: String,
    isLoading: Boolean,
    onPromptChange: (String) -> Unit,
    onLayoutChanged: (IntSize) -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    // The receiver of this block is handed down as sharedTransitionScope, so it has to enclose
    // AnimatedContent; that way the outgoing and incoming copies of the content share one
    // transition scope.
    SharedTransitionLayout {
        // The content lambda gets its own `focused` value, which can differ from the current
        // isFocused. When isFocused flips from false to true, two copies compose for the length of
        // the fade: one with focused = false that fades out and one with focused = true that fades
        // in. Only `focused` is forwarded, and the label names this animation in tooling.
        AnimatedContent(
            targetState = isFocused,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "AnimatedPromptBoxContent"
        ) { focused ->
            AnimatedPromptBoxContent(
                isFocused = focused,
                sharedTransitionScope = this@SharedTransitionLayout,
                animatedContentScope = this,
                contentSlot = contentSlot,
                promptState = promptState,
                fieldConfig = fieldConfig,
                style = style,
                onSend = onSend,
                onAttach = onAttach,
                onPreviewClick = onPreviewClick,
                leadingContent = leadingContent,
                onDeleteClick = onDeleteClick,
                onFocusChange = onFocusChange,
                isEnabled = isEnabled,
                isReadOnly = isReadOnly,
                onDismiss = onDismiss,
                placeholder = placeholder,
                onCancelClick = onCancelClick,
                showAttachments = showAttachments,
                isVisible = isVisible,
                trailingContent = trailingContent,
                attachedLabel = attachedLabel,
                isLoading = isLoading,
                onPromptChange = onPromptChange,
                onLayoutChanged = onLayoutChanged,
                bottomContent = bottomContent,
            )
        }
    }
}
