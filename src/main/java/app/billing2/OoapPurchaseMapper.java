/*
 * Converts the reply of the ProcessGoogleOoapPurchases mutation into an OoapPurchasesResult. The
 * single static method reads the overall status, the subscription part and the top-up part of the
 * reply. It translates the three GraphQL enums of the subscription into the matching app-side enum
 * or plan object, and copies the refund and top-up counts through unchanged. It keeps no state,
 * and each call reads only its argument.
 */
package app.billing2;

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation;
import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus;
import ai.leonardo.core.data.graphql.type.GoogleOoapPlan;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason;

import app.generation.model.BasicPlan;
import app.generation.model.ProPlan;
import app.generation.model.StandardPlan;
import app.generation.model.VideoModel;

import app.billing3.ChargeState;
import app.billing3.OoapPurchasesResult;
import app.billing3.OoapSubscriptionSummary;
import app.billing3.SubscriptionReplacementState;
import app.billing3.TopUpSummary;

public abstract class OoapPurchaseMapper {
    public static final OoapPurchasesResult toPurchaseState(Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases processGoogleOoapPurchases) {
        // Any overall status other than COMPLETE counts as incomplete, and so does a null status,
        // because the comparison is by reference. This flag becomes the first value of the result.
        boolean incomplete = processGoogleOoapPurchases.getOverallStatus() != GoogleOoapOverallStatus.COMPLETE;
        ChargeState chargeState = null;
        VideoModel planToVideoModel = null;
        SubscriptionReplacementState replacementStateForReason = null;
        // The subscription result must be non-null, because a Java switch over a null enum throws
        // NullPointerException.
        switch (processGoogleOoapPurchases.getSubscription().getResult()) {
            case ACTIVATED:
                chargeState = ChargeState.ACTIVATED;
                break;
            case NONE:
                chargeState = ChargeState.NONE;
                break;
            case REFUNDED:
                chargeState = ChargeState.REFUNDED;
                break;
            // A result outside ACTIVATED, NONE and REFUNDED maps to DEFERRED instead of failing.
            // For example, any other constant of GoogleOoapSubscriptionResult yields
            // ChargeState.DEFERRED.
            default:
                chargeState = ChargeState.DEFERRED;
                break;
        }
        // A missing plan or reason leaves the mapped value null
        GoogleOoapPlan plan = processGoogleOoapPurchases.getSubscription().getPlan();
        if (plan != null) {
            // No default branch here, so a plan other than BASIC, PRO or STANDARD also leaves
            // planToVideoModel null.
            switch (plan) {
                case BASIC:
                    planToVideoModel = BasicPlan.INSTANCE;
                    break;
                case PRO:
                    planToVideoModel = ProPlan.INSTANCE;
                    break;
                case STANDARD:
                    planToVideoModel = StandardPlan.INSTANCE;
                    break;
            }
        }
        GoogleOoapSubscriptionReason reason = processGoogleOoapPurchases.getSubscription().getReason();
        if (reason != null) {
            // As with the plan, a reason outside the four listed constants leaves
            // replacementStateForReason null.
            switch (reason) {
                case EXISTING_NON_GOOGLE_SUBSCRIPTION:
                    replacementStateForReason = SubscriptionReplacementState.EXISTING_NON_GOOGLE_SUBSCRIPTION;
                    break;
                case PENDING:
                    replacementStateForReason = SubscriptionReplacementState.PENDING;
                    break;
                case SUPERSEDED:
                    replacementStateForReason = SubscriptionReplacementState.SUPERSEDED;
                    break;
                case TRANSIENT_FAILURE:
                    replacementStateForReason = SubscriptionReplacementState.TRANSIENT_FAILURE;
                    break;
            }
        }
        // The top-up counts are passed in the order applied count, applied tokens, refunded count,
        // deferred count. That order must match TopUpSummary's constructor parameters.
        return new OoapPurchasesResult(incomplete, new OoapSubscriptionSummary(chargeState, planToVideoModel, replacementStateForReason, processGoogleOoapPurchases.getSubscription().getRefundedCount()), new TopUpSummary(processGoogleOoapPurchases.getTopUps().getAppliedCount(), processGoogleOoapPurchases.getTopUps().getAppliedTokens(), processGoogleOoapPurchases.getTopUps().getRefundedCount(), processGoogleOoapPurchases.getTopUps().getDeferredCount()));
    }
}
