/*
 * Builds four lookup tables at class load. Each is indexed by an enum ordinal and gives the case
 * number that GoogleOoapPurchaseMapper and other switches branch on. Listed constants get numbers
 * starting at 1. Every other slot stays 0, which matches no case and so takes a switch's default
 * branch. Each array is sized from values(), so every ordinal is in range.
 */
package app.purchase;

import ai.leonardo.core.data.graphql.type.GoogleOoapPlan;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason;
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult;

import app.billing.state.ProductType;

// Maps enum ordinals to switch case numbers.
public abstract class GoogleOoapSwitchMap {
    public static final int[] SUBSCRIPTION_RESULT;
    public static final int[] PLAN;
    public static final int[] SUBSCRIPTION_REASON;
    public static final int[] PRODUCT_TYPE;

    static {
        int[] resultArr = new int[GoogleOoapSubscriptionResult.values().length];
        try {
            // A constant absent from the enum at run time throws NoSuchFieldError; catching it
            // leaves that slot at 0 and lets the remaining entries still be filled.
            resultArr[GoogleOoapSubscriptionResult.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultArr[GoogleOoapSubscriptionResult.ACTIVATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultArr[GoogleOoapSubscriptionResult.REFUNDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        SUBSCRIPTION_RESULT = resultArr;
        int[] planArr = new int[GoogleOoapPlan.values().length];
        try {
            planArr[GoogleOoapPlan.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            planArr[GoogleOoapPlan.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            planArr[GoogleOoapPlan.PRO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        PLAN = planArr;
        // Example: PENDING maps to 3, which the mapper turns into ReplacementMode.PENDING; an
        // unlisted reason stays 0 and maps to null.
        int[] iArr = new int[GoogleOoapSubscriptionReason.values().length];
        try {
            iArr[GoogleOoapSubscriptionReason.EXISTING_NON_GOOGLE_SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GoogleOoapSubscriptionReason.SUPERSEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[GoogleOoapSubscriptionReason.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[GoogleOoapSubscriptionReason.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        SUBSCRIPTION_REASON = iArr;
        int[] productArr = new int[ProductType.values().length];
        try {
            productArr[ProductType.ONE_TIME_PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            productArr[ProductType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        PRODUCT_TYPE = productArr;
    }
}
