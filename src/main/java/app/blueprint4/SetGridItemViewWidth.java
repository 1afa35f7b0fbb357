/*
 * Value object that carries a grid item width in pixels as a Selector. Equality and hashCode
 * depend only on widthPx, so two instances with the same width compare equal and hash alike.
 */
package app.blueprint4;

import app.functions.AlignmentHelper;

public final class SetGridItemViewWidth implements Selector {
    public final int widthPx;

    public SetGridItemViewWidth(int i) {
        this.widthPx = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here is an exact type check and keeps equals
        // symmetric.
        if (!(obj instanceof SetGridItemViewWidth)) {
            return false;
        }
        return this.widthPx == ((SetGridItemViewWidth) obj).widthPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.widthPx);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("SetGridItemViewWidth(gridItemViewWidthPx=", this.widthPx, ")");
    }
}
