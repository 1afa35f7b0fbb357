/*
 * Item key function: for an index it returns the captured date, the group's executionId and the
 * index joined by hyphens.
 */
package actions;

import blueprint.BlueprintExecutionGroup;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final LocalDate date;
    public final BlueprintExecutionGroup group;

    public ItemKeyLambda(LocalDate localDate, BlueprintExecutionGroup blueprintExecutionGroup, int i) {
        this.kind = i;
        this.date = localDate;
        this.group = blueprintExecutionGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LocalDate localDate = this.date;
        BlueprintExecutionGroup blueprintExecutionGroup = this.group;
        int index = ((Integer) obj).intValue();
        // Both kinds build the same key; e.g. executionId abc and index 3 give a key ending in
        // -abc-3, so keys differ by position within a group.
        switch (i) {
            case 0:
                String str = blueprintExecutionGroup.executionId;
                return localDate + "-" + str + "-" + index;
            default:
                String str2 = blueprintExecutionGroup.executionId;
                return localDate + "-" + str2 + "-" + index;
        }
    }
}
