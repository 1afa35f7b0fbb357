/*
 * Draws the top bar for either the generate flow or the video generation flow from a single class.
 * Each public constructor fixes a private `mode` and stores its state and presenter as untyped
 * fields. `invoke` later casts these fields back according to that mode. Both branches build the
 * same clickable, tinted, full-width modifier and place a title composable inside
 * `TopBarContainer`. They differ only in the click action index, the dismiss callback type, and
 * which title they render.
 */
package app.generation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.actions.BoundAction
import app.actions.IndexedAction
import app.callbacks.IndexedCallback
import app.components.TopBarContainer
import app.components.panel.rememberPanelState
import app.components.topBarEffectSource
import app.core.BottomSheetScope
import app.video.picker.SourceViewState
import app.imagesource.PickerState
import app.navigation.NavigationState
import app.onboarding.OnboardingStep
import app.theme.ThemeAccessors
import app.theme.dimens.LocalDimensions
import app.ui.background.tintedBackground
import app.ui.effects.surfaceEffect
import app.caldaza.CaldaZaState
import app.caldaza.VideoTopBarTitle

// Top bar content of the generate screen (mode 0) and of the video generation screen (mode 1).
class TopBarContent private constructor(
    private val mode: Int,
    private val interactionSource: MutableInteractionSource,
    private val onClick: NavigationState,
    private val onAction: (Any) -> Unit,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val onRetry: (Any) -> Unit,
    private val host: PickerState,
    private val uiState: Any,
    private val presenter: Any
) {
    /**
     * Selects mode 0. Its `presenter` and `host` arguments arrive in the opposite order to the
     * primary constructor and are reordered when passed on.
     */
    constructor(
        interactionSource: MutableInteractionSource,
        onClick: NavigationState,
        onAction: (Any) -> Unit,
        uiState: ContentState,
        isEnabled: Boolean,
        isVisible: Boolean,
        onRetry: (Any) -> Unit,
        presenter: OnboardingStep,
        host: PickerState
    ) : this(0, interactionSource, onClick, onAction, isEnabled, isVisible, onRetry, host, uiState, presenter)

    /**
     * Selects mode 1, taking `host` before `presenter` as the primary constructor does.
     */
    constructor(
        interactionSource: MutableInteractionSource,
        onClick: NavigationState,
        onAction: (Any) -> Unit,
        uiState: CaldaZaState,
        isEnabled: Boolean,
        isVisible: Boolean,
        onRetry: (Any) -> Unit,
        host: PickerState,
        presenter: SourceViewState
    ) : this(1, interactionSource, onClick, onAction, isEnabled, isVisible, onRetry, host, uiState, presenter)

    @Composable
    operator fun invoke(scope: BottomSheetScope) {
        // The casts below cannot mismatch, because the primary constructor is private and each
        // public constructor pairs its mode with the matching state and presenter types.
        if (mode == 0) {
            val l = uiState as ContentState
            val p = presenter as OnboardingStep
            // Keyed on `onClick`, so the `BoundAction` is rebuilt only when the navigation state
            // object changes; this branch passes 1, the video branch passes 2.
            val clickAction = remember(onClick) { BoundAction(onClick, 1) }
            // `indication` is null, so clicks draw no ripple, while presses still go to the
            // caller's interaction source. `fillMaxWidth` comes last in the chain.
            val sized = Modifier
                .surfaceEffect(topBarEffectSource, null)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = clickAction
                )
                .tintedBackground(ThemeAccessors.getMainColors().surface, null)
                .fillMaxWidth(1.0f)
            // Panel state is remembered inside this composable, so each top bar instance keeps its
            // own.
            val panelState = rememberPanelState()
            val alignment = Alignment.CenterVertically
            val spacing = LocalDimensions.current.contentSpacing
            // Wraps `onAction` with the index 20 and is recreated only when `onAction` changes.
            val dismissAction = remember(onAction) { IndexedAction(20, onAction) }
            TopBarContainer(
                panelState,
                dismissAction,
                sized,
                alignment = alignment,
                spacing = spacing
            ) {
                // Constructs the title object and calls it at once, so a new title is built on
                // every recomposition of this block.
                GenerateTopBarTitle(l, isEnabled, isVisible, onRetry, p, host)()
            }
        } else {
            val l = uiState as CaldaZaState
            val source = presenter as SourceViewState
            // Same pattern as the generate branch, but with index 2.
            val clickAction = remember(onClick) { BoundAction(onClick, 2) }
            val sized = Modifier
                .surfaceEffect(topBarEffectSource, null)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = clickAction
                )
                .tintedBackground(ThemeAccessors.getMainColors().surface, null)
                .fillMaxWidth(1.0f)
            val panelState = rememberPanelState()
            val alignment = Alignment.CenterVertically
            val spacing = LocalDimensions.current.contentSpacing
            // Uses `IndexedCallback` with 24 rather than `IndexedAction` with 20, and is likewise
            // keyed on `onAction`.
            val dismissAction = remember(onAction) { IndexedCallback(24, onAction) }
            TopBarContainer(
                panelState,
                dismissAction,
                sized,
                alignment = alignment,
                spacing = spacing
            ) {
                // Unlike the generate title, the video title also receives `onAction` directly,
                // alongside the host and the source state.
                VideoTopBarTitle(l, isEnabled, isVisible, onRetry, host, source, onAction)()
            }
        }
    }
}
