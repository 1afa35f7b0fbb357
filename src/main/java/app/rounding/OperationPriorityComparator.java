/*
 * Orders ActiveModifier objects by the kind of their token cost modifier. Each side is mapped to
 * an OperationPriority: multiplies rank 0, ceiling multiplies rank 1 and both additive kinds rank
 * 2. The two ranks are passed to v_2.i, and its result is returned.
 */
package app.rounding;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

import app.blueprint3.v_2;

public final class OperationPriorityComparator implements Comparator {
    @Override
    public final int compare(Object activeModifier, Object activeModifier2) {
        OperationPriority operationPriority;
        OperationPriority operationPriority2;
        // Both arguments are cast to ActiveModifier, so any other type throws ClassCastException.
        TokenCostModifier tokenCostModifier = ((ActiveModifier) activeModifier).modifier;
        if (tokenCostModifier instanceof MultiplyTokenCostModifier) {
            operationPriority = OperationPriority.MULTIPLY;
        } else if (tokenCostModifier instanceof MultiplyCeilTokenCostModifier) {
            operationPriority = OperationPriority.MULTIPLY_CEIL;
        } else {
            // Any TokenCostModifier subtype not matched by these checks throws
            // NoWhenBranchMatchedException. A new modifier kind must be added here and again in
            // the matching checks for the second argument below.
            if (!(tokenCostModifier instanceof AddTokenCostModifier) && !(tokenCostModifier instanceof AddPerMegapixelModifier)) {
                throw new NoWhenBranchMatchedException();
            }
            operationPriority = OperationPriority.ADDITIVE;
        }
        Integer firstPriority = Integer.valueOf(operationPriority.getPriority());
        TokenCostModifier tokenCostModifier2 = ((ActiveModifier) activeModifier2).modifier;
        if (tokenCostModifier2 instanceof MultiplyTokenCostModifier) {
            operationPriority2 = OperationPriority.MULTIPLY;
        } else if (tokenCostModifier2 instanceof MultiplyCeilTokenCostModifier) {
            operationPriority2 = OperationPriority.MULTIPLY_CEIL;
        } else {
            if (!(tokenCostModifier2 instanceof AddTokenCostModifier) && !(tokenCostModifier2 instanceof AddPerMegapixelModifier)) {
                throw new NoWhenBranchMatchedException();
            }
            operationPriority2 = OperationPriority.ADDITIVE;
        }
        // A MultiplyTokenCostModifier against an AddPerMegapixelModifier passes 0 and 2; two
        // modifiers of the same kind pass equal ranks.
        return v_2.i(firstPriority, Integer.valueOf(operationPriority2.getPriority()));
    }
}
