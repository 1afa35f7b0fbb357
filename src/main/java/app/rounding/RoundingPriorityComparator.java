/*
 * Compares two active cost modifiers by mapping each modifier's class to a RoundingPriority and
 * comparing the resulting integers, so sorting groups modifiers by kind.
 */
package app.rounding;

import androidx.fragment.app.a0_2;

import java.util.Comparator;

import lw.a_2;

// Orders modifiers by priority: multiplicative ones before additive ones.
public final class RoundingPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Multiply maps to 0, multiply-ceil to 1, and both add and add-per-megapixel to 2. Any
        // other modifier class throws a0_2, so a new modifier type must be added to both branches.
        CostModifier modifier = ((ActiveModifier) obj).modifier;
        RoundingPriority priority;
        if (modifier instanceof MultiplyTokenCostModifier) {
            priority = RoundingPriority.MULTIPLY;
        } else if (modifier instanceof MultiplyCeilTokenCostModifier) {
            priority = RoundingPriority.MULTIPLY_CEIL;
        } else {
            if (!(modifier instanceof AddTokenCostModifier) && !(modifier instanceof AddPerMegapixelTokenCostModifier)) {
                throw new a0_2();
            }
            priority = RoundingPriority.ADDITIVE;
        }
        Integer firstPriority = priority.getPriority();
        CostModifier otherModifier = ((ActiveModifier) obj2).modifier;
        RoundingPriority otherPriority;
        if (otherModifier instanceof MultiplyTokenCostModifier) {
            otherPriority = RoundingPriority.MULTIPLY;
        } else if (otherModifier instanceof MultiplyCeilTokenCostModifier) {
            otherPriority = RoundingPriority.MULTIPLY_CEIL;
        } else {
            if (!(otherModifier instanceof AddTokenCostModifier) && !(otherModifier instanceof AddPerMegapixelTokenCostModifier)) {
                throw new a0_2();
            }
            otherPriority = RoundingPriority.ADDITIVE;
        }
        // Both arguments go through the same mapping. For example, a MultiplyTokenCostModifier
        // against an AddTokenCostModifier passes 0 and 2 to a_2.m.
        return a_2.m(firstPriority, otherPriority.getPriority());
    }
}
