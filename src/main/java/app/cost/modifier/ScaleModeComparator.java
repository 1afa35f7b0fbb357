/*
 * Compares two ActiveModifier objects by the priority of the scale mode that
 * TokenCostModifiers.kindOf gives for each modifier. Elements of any other type throw
 * ClassCastException.
 */
package app.cost.modifier;

import tls.adapter.ComparatorUtils;

import java.util.Comparator;

/**
 * Orders active modifiers by the priority of their scale mode.
 */
public final class ScaleModeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparatorUtils.compareInts(TokenCostModifiers.kindOf(((ActiveModifier) first).getModifier()).getPriority(), TokenCostModifiers.kindOf(((ActiveModifier) second).getModifier()).getPriority());
    }
}
