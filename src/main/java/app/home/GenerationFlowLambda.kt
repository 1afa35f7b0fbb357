/*
 * Starts a generation flow for the home screen and checks whether the user's plan and tokens allow
 * a generation. invoke marks the view model's generation guard as started. It then builds a flow
 * off the main thread from the prefs, the feed model, the generation id and the deeplink value.
 * Each emitted item goes to a SelectionCollector bound to the view model. checkPlan reads the
 * first plan emission and a boolean from the settings repository, then maps them to an
 * out-of-tokens result, SnackbarKind or null.
 */
package app.home

import app.adapters.ResumableBlock
import app.api.Api
import app.feed.model.HomeFeed
import app.feed.model.ParcelableModel
import app.generation.model.FreePlan
import app.generation.model.ProPlan
import app.generation3.SelectionCollector
import app.generation4.FlagReadContinuation
import app.model4.FreePlanOutOfTokens
import app.model4.OutOfTokens
import app.model4.ProPlanOutOfTokens
import app.model4.SnackbarKind
import app.util.CommonUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class GenerationFlowLambda(
    private val owner: HomeViewModel,
    private val onGenerationId: ParcelableModel,
    private val generationId: String,
    private val deeplink: Int,
    private val isRegenerate: Boolean,
    private val userDetails: HomeContent,
) {

  suspend fun invoke() {
    (owner.generationGuard.started as AtomicBoolean).set(true)
    val dispatcher = owner.prefs
    val flow =
        CommonUtils.runOnDefault(
            block =
                ResumableBlock(
                    dispatcher,
                    HomeFeed(onGenerationId),
                    generationId,
                    deeplink,
                    null,
                    3
                )
        ) as Flow<*>
    val api = owner
    val collector = SelectionCollector(api, isRegenerate, userDetails)
    flow.collect(collector)
  }

    suspend fun checkPlan(
        prefs: Api,
        count: Int?,
        regenerate: Boolean
    ): Any? {
        val state = prefs.planRepository
        val flow = state.observePlan(true)
        // If the first plan emission is null, checkPlan returns null before anything else is read.
        val result = flow.first() ?: return null
        val plan = result.plan
        val user = result.totalTokens
        val settingsDispatcher = prefs.settingsRepository
        val flagJob = CommonUtils.runOnDefault(FlagReadContinuation(settingsDispatcher, null, 2)) as Boolean
        // Required tokens: twice the count, or 500 when no count is given
        val element = count?.let { it * 2 } ?: 500
        // This is true only when the required amount exceeds the balance: a count of 300 needs
        // 600, so a balance of 550 is short and a balance of 600 is not.
        val threshold = element > user
        if (!flagJob) {
            return null
        }
        if (plan == FreePlan && threshold) {
            return FreePlanOutOfTokens
        }
        // When there is no trial eligibility, a first run gets SnackbarKind and a regenerate gets
        // null; the ProPlan and restricted checks are skipped.
        if (!result.featureAccess.isEligibleForTrial) {
            return if (!regenerate) {
                SnackbarKind
            } else null
        }
        if (threshold && plan == ProPlan) {
                return ProPlanOutOfTokens
            }
        // In the remaining case, OutOfTokens is returned only when tokens are short on an
        // unrestricted plan.
        return if (!(threshold && !plan.isRestricted)) {
            null
        } else OutOfTokens
    }
}
