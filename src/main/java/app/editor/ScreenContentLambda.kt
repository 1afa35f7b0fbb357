/*
 * Draws one of two layouts of the generate screen, and variant chooses which. Variant 0 draws a
 * tinted box that holds the bottom bar and a divider when there is no content. When there is
 * content but no generations and no refresh, the box instead shows the bar in a padded column. Any
 * other variant draws a column with an empty-state view when there are neither generations nor
 * content. Otherwise it draws the generation list, with the bottom bar handed in as a slot.
 */
package app.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens
import app.designsystem.ListTopSpacer
import app.designsystem.TopBarDivider
import app.generationlist.stateContent
import imagesource.ImageSourceState
import app.modifiers.tintedBackground
import app.onboarding.OnboardingStep
import app.theme.AppTheme
import app.theme.colors

class ScreenContentLambda(
    private val variant: Int,
    private val uiState: ContentState,
    private val hasContent: Boolean,
    private val isRefreshing: Boolean,
    private val onAction: (GenerateContentAction) -> Unit,
    private val imageLoader: OnboardingStep,
    private val navigator: ImageSourceState
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                Box(modifier = Modifier.tintedBackground(AppTheme.colors.background, null)) {
                    if (!hasContent) {
                        bottomBar(uiState, isRefreshing, imageLoader, navigator, onAction)
                        TopBarDivider()
                    }
                    // This needs hasContent to be true, so it never shows alongside the bar above.
                    // With content and a non-empty list, or with a refresh under way, the box
                    // shows only its background.
                    if (uiState.garteTixState.generations.isEmpty() && !isRefreshing) {
                        if (hasContent) {
                            Column(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
                                // Passing false here equals passing isRefreshing, because this
                                // branch runs only when no refresh is under way.
                                bottomBar(uiState, false, imageLoader, navigator, onAction)
                            }
                        }
                    }
                }
            }
            else -> {
                Column {
                    val state = uiState.garteTixState
                    if (state.generations.isEmpty() && !hasContent) {
                        // An empty list alone does not trigger the empty state, because hasContent
                        // must also be false.
                        recentGenerationsEmptyState()
                    } else {
                        ListTopSpacer()
                        val userDetails = state.userDetails
                        // Missing user details count as an inactive membership.
                        val membershipActive = userDetails != null && userDetails.membership.active
                        stateContent(
                            state.generations,
                            state.isLoadingMore,
                            membershipActive,
                            isRefreshing,
                            state.canLoadMore,
                            { bottomBar(uiState, isRefreshing, imageLoader, navigator, onAction) },
                            onAction,
                            state.paginationKey
                        )
                    }
                }
            }
        }
    }
}
