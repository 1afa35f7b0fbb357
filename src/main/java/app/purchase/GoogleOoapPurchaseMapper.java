/*
 * Turns the server's answer to the Google OOAP purchases mutation into an OoapPurchasesResult.
 * Each GraphQL enum is switched through the GoogleOoapSwitchMap tables and copied to the matching
 * app type. The subscription part becomes an OoapSubscriptionSummary and the top-up counts become
 * a TopUpSummary.
 */
package app.purchase;

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation;
import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus;
import ai.leonardo.core.data.graphql.type.GoogleOoapPlan;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult;

import app.billing.state.OoapPurchasesResult;
import app.billing.state.OoapSubscriptionSummary;
import app.billing.state.ReplacementMode;
import app.billing.state.TopUpStatus;
import app.billing.state.TopUpSummary;

import app.model.BasicPlan;
import app.model.ProPlan;
import app.model.RetryPolicy;
import app.model.StandardPlan;

public abstract class GoogleOoapPurchaseMapper {
    /**
     * dto, its subscription, its top-ups and the subscription result must be non-null, since each
     * is used without a check; plan and reason may be null.
     */
    public static final OoapPurchasesResult toPurchaseState(Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases dto) {
        TopUpStatus result;
        RetryPolicy plan;
        ReplacementMode replacementMode;
        // Any overall status other than COMPLETE, not only a failure, marks the result retryable.
        boolean retryable = dto.getOverallStatus() != GoogleOoapOverallStatus.COMPLETE;
        GoogleOoapSubscriptionResult resultDto = dto.getSubscription().getResult();
        switch (GoogleOoapSwitchMap.SUBSCRIPTION_RESULT[resultDto.ordinal()]) {
            case 1:
                result = TopUpStatus.NONE;
                break;
            case 2:
                result = TopUpStatus.ACTIVATED;
                break;
            case 3:
                result = TopUpStatus.REFUNDED;
                break;
            // Reached for a value whose table entry is 0, that is, one not listed in
            // SUBSCRIPTION_RESULT; it is reported as DEFERRED rather than failing.
            default:
                result = TopUpStatus.DEFERRED;
                break;
        }
        GoogleOoapPlan planDto = dto.getSubscription().getPlan();
        // A null plan and an unlisted plan both give a null RetryPolicy.
        if (planDto == null) {
            plan = null;
        } else {
            switch (GoogleOoapSwitchMap.PLAN[planDto.ordinal()]) {
                case 1:
                    plan = BasicPlan.INSTANCE;
                    break;
                case 2:
                    plan = StandardPlan.INSTANCE;
                    break;
                case 3:
                    plan = ProPlan.INSTANCE;
                    break;
                default:
                    plan = null;
                    break;
            }
        }
        GoogleOoapSubscriptionReason reason = dto.getSubscription().getReason();
        // Reasons follow the same rule: a null or unlisted reason gives a null ReplacementMode.
        if (reason == null) {
            replacementMode = null;
        } else {
            switch (GoogleOoapSwitchMap.SUBSCRIPTION_REASON[reason.ordinal()]) {
                case 1:
                    replacementMode = ReplacementMode.EXISTING_NON_GOOGLE_SUBSCRIPTION;
                    break;
                case 2:
                    replacementMode = ReplacementMode.SUPERSEDED;
                    break;
                case 3:
                    replacementMode = ReplacementMode.PENDING;
                    break;
                case 4:
                    replacementMode = ReplacementMode.TRANSIENT_FAILURE;
                    break;
                default:
                    replacementMode = null;
                    break;
            }
        }
        OoapSubscriptionSummary subscription = new OoapSubscriptionSummary(result, plan, replacementMode, dto.getSubscription().getRefundedCount());
        // Arguments go in the order applied count, applied tokens, refunded count, deferred count,
        // so this call must match the order of TopUpSummary's constructor.
        TopUpSummary topUps = new TopUpSummary(dto.getTopUps().getAppliedCount(), dto.getTopUps().getAppliedTokens(), dto.getTopUps().getRefundedCount(), dto.getTopUps().getDeferredCount());
        return new OoapPurchasesResult(retryable, subscription, topUps);
    }
}
