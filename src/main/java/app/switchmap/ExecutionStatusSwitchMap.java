/*
 * Builds a table that turns BlueprintExecutionStatus ordinals into case numbers 1 to 5 for
 * COMPLETED, FAILED, PENDING, QUEUED and UNKNOWN__, in that order.
 */
package app.switchmap;

import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus;

public abstract class ExecutionStatusSwitchMap {
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$BlueprintExecutionStatus;

    static {
        // Sized by the enum's current length, so any constant not listed keeps 0 and matches no
        // case. A listed constant that is missing at run time throws NoSuchFieldError, which is
        // caught so the remaining slots still fill.
        int[] is = new int[BlueprintExecutionStatus.values().length];
        try {
            is[BlueprintExecutionStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlueprintExecutionStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlueprintExecutionStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlueprintExecutionStatus.QUEUED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlueprintExecutionStatus.UNKNOWN__.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$data$graphql$type$BlueprintExecutionStatus = is;
    }

    public ExecutionStatusSwitchMap() {
    }
}
