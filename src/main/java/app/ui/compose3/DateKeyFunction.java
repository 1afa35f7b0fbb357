/*
 * Maps an item index to a string key made of the date, the execution id and the index. Items of
 * one execution on one date therefore get distinct keys.
 */
package app.ui.compose3;

import execution.BlueprintExecution;
import kotlin.jvm.functions.Function1;
import java.time.LocalDate;

public final class DateKeyFunction implements Function1 {
    public final int kind;
    public final LocalDate date;
    public final BlueprintExecution execution;

    public DateKeyFunction(LocalDate date, BlueprintExecution execution, int kind) {
        this.kind = kind;
        this.date = date;
        this.execution = execution;
    }

    // Builds an item key from the date, the execution id and the item index
    @Override
    public final Object invoke(Object p1) {
        int currentKind = this.kind;
        // The argument must be a boxed Integer. Any other type throws ClassCastException, and null
        // fails on unboxing.
        int index = (Integer) p1;
        // Both branches build the same key, so kind does not change the result.
        switch (currentKind) {
            case 0:
                {
                    String id = execution.id;
                    // For execution id abc and index 3, the key is the date followed by -abc-3.
                    return this.date + "-" + id + "-" + index;
                }
            default:
                {
                    String id = execution.id;
                    return this.date + "-" + id + "-" + index;
                }
        }
    }
}
