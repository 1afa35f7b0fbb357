/*
 * Builds four int tables, one per enum, that turn a constant's ordinal into a 1-based case number
 * for switch statements. Each table is sized from that enum's values(), so every ordinal has a
 * slot, and any constant not listed reads 0. All four tables are filled once in the static
 * initializer.
 */
package app.billing2;

import ai.leonardo.core.data.graphql.type.GoogleOoapPlan;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult;
import app.billing.model.ProductType;

// Ordinal lookup tables for switches over the purchase enums
public abstract class PurchaseMappings {
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionResult;
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapPlan;
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionReason;
    public static final int[] $SwitchMap$app$billing$model$ProductType;

    static {
        // Each assignment has its own try. A constant missing from the enum at run time then
        // throws NoSuchFieldError only for its own slot, which stays 0, and class initialization
        // still completes.
        int[] resultMapping = new int[GoogleOoapSubscriptionResult.values().length];
        try {
            // NONE gets case 1 at whatever index its ordinal is, then ACTIVATED gets 2 and
            // REFUNDED gets 3, following the listed order.
            resultMapping[GoogleOoapSubscriptionResult.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMapping[GoogleOoapSubscriptionResult.ACTIVATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultMapping[GoogleOoapSubscriptionResult.REFUNDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionResult = resultMapping;
        // The plan table maps BASIC to 1, STANDARD to 2 and PRO to 3, and any other plan constant
        // reads 0.
        int[] planMapping = new int[GoogleOoapPlan.values().length];
        try {
            planMapping[GoogleOoapPlan.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            planMapping[GoogleOoapPlan.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            planMapping[GoogleOoapPlan.PRO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapPlan = planMapping;
        // The reason table numbers the four known reasons 1 to 4 in the order listed.
        int[] reasonMapping = new int[GoogleOoapSubscriptionReason.values().length];
        try {
            reasonMapping[GoogleOoapSubscriptionReason.EXISTING_NON_GOOGLE_SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMapping[GoogleOoapSubscriptionReason.SUPERSEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMapping[GoogleOoapSubscriptionReason.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMapping[GoogleOoapSubscriptionReason.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionReason = reasonMapping;
        // Only ONE_TIME_PRODUCT (1) and SUBSCRIPTION (2) get nonzero entries.
        int[] productTypeMapping = new int[ProductType.values().length];
        try {
            productTypeMapping[ProductType.ONE_TIME_PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypeMapping[ProductType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$model$ProductType = productTypeMapping;
    }
}
