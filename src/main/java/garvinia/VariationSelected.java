/*
 * Action reporting which variation index was picked; two instances are equal exactly when their
 * indices match, and the hash follows the same index.
 */
package garvinia;

import app.functions.AlignmentHelper;

public final class VariationSelected implements GenerationAction {
    public final int index;

    public VariationSelected(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VariationSelected)) return false;
        VariationSelected that = (VariationSelected) other;
        return index == that.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        // The text label reads OnVariationSelected rather than the class name, so logs show that
        // prefix.
        return AlignmentHelper.concat("OnVariationSelected(index=", index, ")");
    }
}
