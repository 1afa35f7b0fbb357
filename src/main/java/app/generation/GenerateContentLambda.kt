/*
 * Builds the composable lambdas for the generate screen's top bar and pull-to-refresh area from
 * one ContentState. Both use isGenerating, showSelector and whether garteTixState.results is
 * empty to decide where GenerateInputs appears. They pass onAction, the picker state and the
 * onboarding step to it unchanged.
 */
package app.generation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.ContentDivider
import app.designsystem.SectionDivider
import app.designsystem.Spacing
import app.imagesource.PickerState
import app.modifiers.fillBackground
import app.onboarding.OnboardingStep
import app.results.GenerationResultsList
import app.theme.AppTheme
import app.theme.colors

/**
 * Top bar content: the inputs when not generating; while generating and with no results,
 * the inputs are shown padded in a column instead.
 */
internal fun generateTopBarContent(
	isGenerating: Boolean,
	content: ContentState,
	showSelector: Boolean,
	viewModel: PickerState,
	navigationState: OnboardingStep,
	onAction: (GenerateScreenUiAction) -> Unit,
): @Composable ColumnScope.() -> Unit = {
	Box(Modifier.fillBackground(AppTheme.colors.background, null)) {
		// While not generating, the inputs render with the real showSelector value, followed by a
		// divider.
		if (!isGenerating) {
			GenerateInputs(content, showSelector, viewModel, navigationState, onAction)
			SectionDivider()
		}
		if (content.garteTixState.results.isEmpty() && !showSelector) {
			// For example, generating with no results and the selector hidden gives padded inputs
			// with the selector forced off. Generating with results leaves the box holding only
			// its background.
			if (isGenerating) {
				Column(Modifier.padding(horizontal = Spacing.horizontal)) {
					GenerateInputs(content, false, viewModel, navigationState, onAction)
				}
			}
		}
	}
}

/** Pull-to-refresh content: the empty state, or the list of generation results. */
internal fun generatePullToRefreshContent(
	content: ContentState,
	showSelector: Boolean,
	isGenerating: Boolean,
	onAction: (GenerateScreenUiAction) -> Unit,
	viewModel: PickerState,
	navigationState: OnboardingStep,
): @Composable BoxScope.() -> Unit = {
	Column {
		val empty = content.garteTixState.results.isEmpty()
		// Empty results with the selector hidden show the empty state. Any result, or an open
		// selector, shows the list instead.
		if (empty && !showSelector) {
			GenerateEmptyState()
		} else {
			ContentDivider()
			val state = content.garteTixState
			val account = state.account
			// A null account counts as no active subscription.
			val hasActiveSubscription = account != null && account.subscription.isActive
			GenerationResultsList(
				state.results,
				state.isLoading,
				hasActiveSubscription,
				isGenerating,
				state.isRefreshing,
				{ GenerateInputs(content, showSelector, viewModel, navigationState, onAction) },
				onAction,
				state.highlightedId,
			)
		}
	}
}
