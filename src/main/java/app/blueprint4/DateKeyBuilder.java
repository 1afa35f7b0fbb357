/*
 * Builds a string key by joining a captured date, the captured execution group's executionId and
 * the integer passed to invoke with hyphens.
 */
package app.blueprint4;

import app.blueprint.BlueprintExecutionGroup;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class DateKeyBuilder implements Function1 {
    public final int kind;
    public final LocalDate date;
    public final BlueprintExecutionGroup info;

    public DateKeyBuilder(LocalDate localDate, BlueprintExecutionGroup blueprintExecutionGroup, int i) {
        this.kind = i;
        this.date = localDate;
        this.info = blueprintExecutionGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches build the same text, so kind does not change the result; for example,
        // index 3 with executionId "abc" gives the date, then "-abc-3". A null index throws before
        // the key is built.
        switch (this.kind) {
            case 0:
                ((Integer) obj).getClass();
                String str = this.info.executionId;
                return this.date + "-" + str + "-" + obj;
            default:
                ((Integer) obj).getClass();
                String str2 = this.info.executionId;
                return this.date + "-" + str2 + "-" + obj;
        }
    }
}
