/*
 * Immutable event value carrying a chosen scale factor. Equality and hashCode depend only on
 * factor, so ScaleSelected(2) equals any other ScaleSelected(2) and hashes the same.
 */
package app.generator;

import app.functions.AlignmentHelper;

public final class ScaleSelected implements NorvevelSheetUiEvent {
    public final int factor;

    public ScaleSelected(int factor) {
        this.factor = factor;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSelected)) {
            return false;
        }
        return this.factor == ((ScaleSelected) obj).factor;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.factor);
    }

    @Override
    public final String toString() {
        // Builds the text from the fixed prefix, the factor and a closing parenthesis.
        return AlignmentHelper.appendInt("OnScaleSelected(factor=", this.factor, ")");
    }
}
