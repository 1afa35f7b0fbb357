/*
 * Holds the More screen state and turns its UI events into state updates, one-shot effects and
 * background jobs. State lives in a SavedStateHolder as either MoreUiLoading, which keeps the last
 * MoreUiContent inside it, or MoreUiContent itself, and loading starts at init. The companion
 * helpers move between the two forms: showLoading wraps content, restoreContent unwraps it, and
 * applyScreenState unwraps it and adds a dialog from a screen result. buildUiState maps a user's
 * plan to the title, tooltip and buttons of the token card.
 */
package app.more.ui

import app.model2.ConnectionState
import account.DefaultStore
import account.User
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ContentUiState
import base.UiState
import base.WrappedUiState
import core.MoreUseCase
import core.RawText
import core.TextRes
import core.formatResetTime
import core.toDialogState
import design.DialogState
import developer.DeveloperSettingsProvider
import dialog.ConfirmDialogJob
import dispatch.AppDispatchers
import navigation.BottomSheet
import ai.leonardo.style.BasicPlan
import plan.EssentialPlan
import ai.leonardo.style.FreePlan
import plan.PremiumPlan
import plan.UltimatePlan
import screen.ScreenResult
import shared.Analytics
import startup.LoadMoreDataJob
import state.SavedStateHolder
import state.StateChange
import status.LoadingStatus
import tasks.SuspendBlock
import util.launchCatching

class MoreViewModel(
    savedStateHandle: SavedStateHandle,
    val moreUseCase: MoreUseCase,
    val connectionState: ConnectionState,
    val analytics: Analytics,
    val developerSettingsProvider: DeveloperSettingsProvider,
    val dispatcher: AppDispatchers,
) : BaseViewModel() {
    /**
     * Starting content with no user, details, offer or dialog, used as the content inside the
     * first loading state.
     */
    val developerSettings =
        MoreUiContent(null, null, "2.0.44", "159", null, false, null, false)
    /**
     * Stored through the SavedStateHandle under this key and seeded with a loading state that
     * wraps developerSettings.
     */
    override val uiState =
        SavedStateHolder(savedStateHandle, viewModelScope, "more-ui-state", MoreUiLoading(developerSettings))

    init {
        // Starts the data load at construction. Errors go to MoreErrorHandler with the argument 0,
        // while refresh and dialog confirmation pass 1 and 2.
        launchCatching(LoadMoreDataJob(this, null), MoreErrorHandler(this, null, 0))
    }

    fun onEvent(event: BlueprintExploreContentState) {
        val uiState = this.uiState
        // Every branch below acts only when the state is MoreUiContent, so events that arrive
        // while loading are dropped.
        val content = uiState.currentState() as? MoreUiContent
        when (event) {
            OnManageSubscriptionClicked -> {
                if (content != null) {
                    val user = content.user
                    if (user != null) {
                        val plan = user.plan
                        // Plans other than Free and Basic manage the subscription in the user's
                        // own store, while Free and Basic use DefaultStore. For example, a
                        // BasicPlan user gets DefaultStore with their manageSubscriptionUrl.
                        sendEffect(
                            OpenManageSubscription(
                                if (plan != FreePlan && plan != BasicPlan) user.store else DefaultStore,
                                user.links.manageSubscriptionUrl,
                            ),
                        )
                    }
                }
            }
            OnSettingsClicked -> {
                if (content != null) {
                    sendEffect(NavigateToSettings)
                }
            }
            // Unlike dialog confirmation, this branch does not call showLoading.
            OnRefresh -> {
                if (content != null) {
                    launchCatching(SuspendBlock(this, null, 18), MoreErrorHandler(this, null, 1))
                }
            }
            OnSupportClicked -> {
                if (content != null) {
                    sendEffect(NavigateToSupport)
                }
            }
            OnTokensClicked -> {
                if (content != null) {
                    sendEffect(ShowBottomSheet(BottomSheet.TokenBottomSheet))
                }
            }
            is OnSubscriptionActionClicked -> {
                if (content != null) {
                    when (event.destination) {
                        PurchaseKind.TopUp -> sendEffect(ShowBottomSheet(BottomSheet.TokenBottomSheet))
                        PurchaseKind.Subscription -> {
                            // Compare-and-set loop that shows the subscription sheet, also when the content is wrapped in another state.
                            val stateFlow = uiState.stateFlow
                            var expected: UiState
                            var next: UiState
                            // Each pass rereads the flow value. If another writer changes it
                            // before compareAndSet, the loop retries with the new value.
                            do {
                                expected = stateFlow.value
                                next = expected
                                val found: Pair<UiState, Boolean>? = if (next is MoreUiContent) {
                                    Pair(next, false)
                                } else if (next is WrappedUiState) {
                                    val inner = next.content() as? MoreUiContent
                                    if (inner != null) Pair(inner, true) else null
                                } else {
                                    null
                                }
                                val result: Pair<UiState, StateChange?>
                                // With no MoreUiContent to update, next stays equal to expected,
                                // so compareAndSet succeeds without changing the state.
                                if (found == null) {
                                    result = Pair(next, null)
                                } else {
                                    val previous = found.first
                                    val wrapped = found.second
                                    val updated = (previous as MoreUiContent).copy(showSubscriptionSheet = true)
                                    val replacement =
                                        if (!wrapped || next !is WrappedUiState || updated !is ContentUiState) {
                                            updated
                                        } else {
                                            next.withContent(updated)
                                        }
                                    result = Pair(replacement, StateChange(previous, updated))
                                }
                                val change = result.second
                                if (change != null) {
                                    next = result.first
                                }
                            } while (!stateFlow.compareAndSet(expected, next))
                        }
                    }
                }
            }
            is OnExternalLinkClicked -> {
                if (content != null) {
                    sendEffect(OpenExternalLink(event.urlString))
                }
            }
            is OnShareProfileClicked -> {
                if (content != null) {
                    sendEffect(ShareProfile(event.title, event.urlString))
                }
            }
            OnDialogConfirmed -> {
                if (content != null) {
                    // The state switches to loading before the job starts, and the job gets the
                    // content captured before that switch.
                    showLoading()
                    launchCatching(ConfirmDialogJob(this, content, null), MoreErrorHandler(this, null, 2))
                }
            }
            OnDialogDismissed -> {
                if (content != null) {
                    // Dismissing clears only the dialog and keeps the rest of the content.
                    uiState.setState(content.copy(dialog = null))
                }
            }
            OnDeveloperSettingsClicked -> {
                if (content != null) {
                    sendEffect(NavigateToDeveloperSettings)
                }
            }
            is OnSubscriptionSheetDismissed -> {
                if (content != null) {
                    uiState.setState(content.copy(showSubscriptionSheet = false))
                }
            }
        }
    }

    fun showLoading() {
        val uiState = this.uiState
        // The cast assumes the holder stores only MoreUiState. If the state is already loading,
        // nothing changes.
        val value = uiState.currentState() as MoreUiState
        if (value is MoreUiContent) {
            uiState.setState(MoreUiLoading(value))
        }
    }

    companion object {

        @JvmStatic
        fun applyScreenState(viewModel: MoreViewModel, screenResult: ScreenResult) {
            val uiState = viewModel.uiState
            val current = uiState.currentState() as MoreUiState
            val content = when (current) {
                is MoreUiLoading -> current.content
                is MoreUiContent -> current
            }
            uiState.setState(content)
            // A LoadingStatus result leaves the content without touching its dialog.
            if (screenResult.status is LoadingStatus) {
                return
            }
            // The dialog from toDialogState replaces any previous one, and it may be null.
            uiState.setState(content.copy(dialog = toDialogState(screenResult) as DialogState?))
        }

        @JvmStatic
        fun restoreContent(viewModel: MoreViewModel) {
            val uiState = viewModel.uiState
            val current = uiState.currentState() as MoreUiState
            if (current is MoreUiLoading) {
                uiState.setState(current.content)
            }
        }

        @JvmStatic
        fun buildUiState(viewModel: MoreViewModel, user: User): TokenInfo {
            val plan = user.plan
            val isPaid = plan.isPaid()
            val title = if (isPaid) {
                TextRes(R.string.more_available_tokens, listOf())
            } else {
                TextRes(R.string.more_free_daily_tokens, listOf())
            }
            var secondaryAction: ActionButton? = null
            val tooltip: TextRes? = if (isPaid) {
                if (plan == EssentialPlan) {
                    TextRes(R.string.more_essential_tokens_tooltip, listOf())
                } else if (plan == PremiumPlan) {
                    TextRes(R.string.more_premium_tokens_tooltip, listOf())
                } else if (plan == UltimatePlan) {
                    TextRes(R.string.more_ultimate_tokens_tooltip, listOf())
                } else {
                    // A paid plan outside these three gets no tooltip.
                    null
                }
            } else {
                val resetTime = user.tokensResetAt
                // If formatResetTime returns null, the tooltip is dropped as well.
                val formattedResetTime = if (resetTime != null) formatResetTime(resetTime) else null
                if (formattedResetTime != null) {
                    TextRes(R.string.more_free_tokens_tooltip, listOf(formattedResetTime))
                } else {
                    null
                }
            }
            val primaryAction = if (plan == UltimatePlan) {
                ActionButton(TextRes(R.string.subscription_top_up_tokens, listOf()), PurchaseKind.TopUp)
            } else {
                ActionButton(TextRes(R.string.more_manage_subscriptions_title, listOf()), PurchaseKind.Subscription)
            }
            if (plan != FreePlan) {
                if (plan != EssentialPlan && plan != PremiumPlan) {
                    if (plan == UltimatePlan) {
                        secondaryAction =
                            ActionButton(TextRes(R.string.more_manage_subscriptions_title, listOf()), PurchaseKind.Subscription)
                    }
                } else {
                    secondaryAction = ActionButton(TextRes(R.string.subscription_top_up_tokens, listOf()), PurchaseKind.TopUp)
                }
            }
            // The token amount is shown as raw text, not as a string resource.
            val amount = RawText(user.formattedTokens())
            return TokenInfo(title, amount, tooltip, primaryAction, secondaryAction)
        }
    }
}
