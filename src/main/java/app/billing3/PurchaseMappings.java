/*
 * Lookup tables that turn OoapConflictReason and OoapActivationState constants, by ordinal, into
 * small case numbers for switch statements. Each array has one slot per enum constant, and
 * constants not listed stay 0.
 */
package app.billing3;

import app.billing.model.OoapActivationState;
import app.billing.model.OoapConflictReason;

public abstract class PurchaseMappings {
    public static final int[] $SwitchMap$app$billing$model$OoapConflictReason;
    public static final int[] $SwitchMap$app$billing$model$OoapActivationState;

    static {
        // The array is sized from values(), so every ordinal is a valid index. SUPERSEDED's slot
        // holds 2 whatever its ordinal is.
        int[] reasonMap = new int[OoapConflictReason.values().length];
        // NoSuchFieldError is caught so that a constant missing from the enum at run time leaves
        // its slot at 0 rather than failing class initialization.
        try {
            reasonMap[OoapConflictReason.EXISTING_NON_GOOGLE_SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            reasonMap[OoapConflictReason.SUPERSEDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$billing$model$OoapConflictReason = reasonMap;
        int[] stateMap = new int[OoapActivationState.values().length];
        try {
            stateMap[OoapActivationState.ACTIVATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[OoapActivationState.REFUNDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[OoapActivationState.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[OoapActivationState.DEFERRED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$billing$model$OoapActivationState = stateMap;
    }
}
