/*
 * Converts the server's purchase-processing response into an OoapPurchasesResult. The result holds
 * an incomplete flag, a subscription summary built from three enum translations, and a top-up
 * summary copied field by field. The method keeps no state and reads getSubscription() and
 * getTopUps() again for each field instead of holding them in locals.
 */
package app.billing2;

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation;
import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus;
import ai.leonardo.core.data.graphql.type.GoogleOoapPlan;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason;
import ai.leonardo.style.BasicPlan;
import ai.leonardo.style.ProPlan;
import ai.leonardo.style.StandardPlan;
import ai.leonardo.style.SubscriptionPlan;
import app.billing.model.EntitlementState;
import app.billing.model.OoapPurchasesResult;
import app.billing.model.OoapSubscriptionSummary;
import app.billing.model.ReplacementState;
import app.billing.model.TopUpSummary;

public abstract class PurchaseMapper {
    public static final OoapPurchasesResult map(Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases input) {
        EntitlementState ent;
        SubscriptionPlan plan = null;
        ReplacementState reason = null;
        // Any overall status other than COMPLETE, a null one included, counts as incomplete.
        boolean isIncomplete = input.getOverallStatus() != GoogleOoapOverallStatus.COMPLETE;
        // A result other than ACTIVATED, REFUNDED or NONE falls through to DEFERRED, and a null
        // result makes the enum switch throw NullPointerException.
        switch (input.getSubscription().getResult()) {
            case ACTIVATED:
                ent = EntitlementState.ACTIVATED;
                break;
            case REFUNDED:
                ent = EntitlementState.REFUNDED;
                break;
            case NONE:
                ent = EntitlementState.NONE;
                break;
            default:
                ent = EntitlementState.DEFERRED;
                break;
        }
        GoogleOoapPlan plan2 = input.getSubscription().getPlan();
        // A null plan, or one other than PRO, STANDARD or BASIC, leaves plan null in the summary.
        if (plan2 != null) {
            switch (plan2) {
                case PRO:
                    plan = ProPlan.INSTANCE;
                    break;
                case STANDARD:
                    plan = StandardPlan.INSTANCE;
                    break;
                case BASIC:
                    plan = BasicPlan.INSTANCE;
                    break;
            }
        }
        GoogleOoapSubscriptionReason reason2 = input.getSubscription().getReason();
        // Reasons follow the same rule: a null reason or one not listed leaves reason null.
        if (reason2 != null) {
            switch (reason2) {
                case SUPERSEDED:
                    reason = ReplacementState.SUPERSEDED;
                    break;
                case PENDING:
                    reason = ReplacementState.PENDING;
                    break;
                case TRANSIENT_FAILURE:
                    reason = ReplacementState.TRANSIENT_FAILURE;
                    break;
                case EXISTING_NON_GOOGLE_SUBSCRIPTION:
                    reason = ReplacementState.EXISTING_NON_GOOGLE_SUBSCRIPTION;
                    break;
            }
        }
        // The top-up values go in the order applied count, applied tokens, refunded count,
        // deferred count. That order has to match the TopUpSummary constructor's parameter order.
        return new OoapPurchasesResult(isIncomplete, new OoapSubscriptionSummary(ent, plan, reason, input.getSubscription().getRefundedCount()), new TopUpSummary(input.getTopUps().getAppliedCount(), input.getTopUps().getAppliedTokens(), input.getTopUps().getRefundedCount(), input.getTopUps().getDeferredCount()));
    }
}
