/*
 * Loads generations into the home view model and picks the low-balance or subscription prompt to
 * show before generating, if any. load sets the loading flag and fetches up to limit items from
 * the cursor and start. It then hands the resulting flow to a GenerationsCollector built from the
 * view model, video flag and current state.
 */
package app.home2

import app.billing.BasicPlan
import ai.leonardo.style.FreePlan
import app.feed.GenerationsCollector
import app.support2.ObjectWrapper
import app.ui.components.FetchParams
import app.ui.components.ParcelableModel
import app.upsell.BasicPlanLowBalance
import app.upsell.FreePlanLowBalance
import app.upsell.LowBalance
import app.upsell.Unsubscribed
import kotlinx.coroutines.flow.firstOrNull

class OutputTypeDefault(
    private val viewModel: HomeViewModel,
    private val cursor: ParcelableModel?,
    private val limit: Int,
    private val start: String?,
    private val videoType: Boolean,
    private val state: FeedState,
) {
    suspend fun load() {
        // load sets this flag but never resets it itself.
        viewModel.environment.isLoading.set(true)
        val fetchService = viewModel.fetchService
        val generations = fetchService.fetchGenerations(FetchParams(cursor), start, limit)
        generations.collect(GenerationsCollector(viewModel, videoType, state))
    }

    /** Returns the prompt that fits the user's plan and balance, or null when none applies. */
    suspend fun fetchIfLimited(wrapper: ObjectWrapper, modelId: Int?, dismissed: Boolean): Any? {
        val user = wrapper.userRepository.userFlow(true).firstOrNull() ?: return null
        val billingPlan = user.plan
        val totalTokens = user.totalTokens
        val repository = wrapper.generateRepository
        val enabled = repository.saveGenerateType()
        // Estimated cost is twice modelId, so modelId 10 needs 20 tokens and 15 tokens counts as
        // low. A null modelId assumes a cost of 500.
        val isLow = (modelId?.times(2) ?: 500) > totalTokens
        // When saveGenerateType returns false, no prompt is returned.
        if (enabled) {
            if (billingPlan == FreePlan && isLow) {
                return FreePlanLowBalance
            }
            // A free plan with a low balance is checked first. Inactive subscribers get
            // Unsubscribed unless dismissed, and in that case they get null.
            if (!user.subscription.isActive) {
                if (!dismissed) {
                    return Unsubscribed
                }
            } else {
                if (isLow && billingPlan == BasicPlan) {
                    return BasicPlanLowBalance
                }
                if (isLow && billingPlan.canUpgrade()) {
                    return LowBalance
                }
            }
        }
        return null
    }
}
