/*
 * Builds four int arrays once, when the class initialises, each indexed by an enum's ordinal. Each
 * listed constant gets a case number counting up from 1, and any constant not listed keeps 0. Code
 * switching over GoogleOoapSubscriptionResult, GoogleOoapPlan, GoogleOoapSubscriptionReason or
 * ProductType can read array[value.ordinal()] to pick a case.
 */
package app.billing2;

import ai.leonardo.core.data.graphql.type.GoogleOoapPlan;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult;

import app.billing3.ProductType;

// Ordinal lookup tables for switches over the purchase enums
public abstract class PurchaseEnumSwitchMaps {
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionResult;
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapPlan;
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionReason;
    public static final int[] $SwitchMap$app$billing3$ProductType;

    static {
        // Each array is sized from values() at run time, so it has a slot for every constant
        // present when the class loads. If a named constant is absent, NoSuchFieldError is caught
        // and only that entry stays 0, while the rest are still filled.
        int[] resultMap = new int[GoogleOoapSubscriptionResult.values().length];
        try {
            // Example: if NONE has ordinal 0 and ACTIVATED has ordinal 1, resultMap starts [1, 2,
            // ...]. A switch reading resultMap[x.ordinal()] and getting 2 takes the ACTIVATED
            // case.
            resultMap[GoogleOoapSubscriptionResult.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultMap[GoogleOoapSubscriptionResult.ACTIVATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultMap[GoogleOoapSubscriptionResult.REFUNDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionResult = resultMap;
        // Plan numbers follow BASIC, STANDARD, PRO, which is not the order of the cases in
        // OoapPurchaseMapper's plan switch. Only the number tied to each constant matters, not the
        // order.
        int[] planMap = new int[GoogleOoapPlan.values().length];
        try {
            planMap[GoogleOoapPlan.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            planMap[GoogleOoapPlan.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            planMap[GoogleOoapPlan.PRO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapPlan = planMap;
        int[] reasonMap = new int[GoogleOoapSubscriptionReason.values().length];
        try {
            reasonMap[GoogleOoapSubscriptionReason.EXISTING_NON_GOOGLE_SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            reasonMap[GoogleOoapSubscriptionReason.SUPERSEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            reasonMap[GoogleOoapSubscriptionReason.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            reasonMap[GoogleOoapSubscriptionReason.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ai$leonardo$core$data$graphql$type$GoogleOoapSubscriptionReason = reasonMap;
        // ONE_TIME_PRODUCT maps to 1 and SUBSCRIPTION maps to 2. Any other ProductType constant
        // reads 0.
        int[] productTypeMap = new int[ProductType.values().length];
        try {
            productTypeMap[ProductType.ONE_TIME_PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            productTypeMap[ProductType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$billing3$ProductType = productTypeMap;
    }
}
