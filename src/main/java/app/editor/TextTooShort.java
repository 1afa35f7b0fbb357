/*
 * Validation error that carries the minimum character count. Instances with the same minCharacters
 * are equal and hash identically. toString joins the prefix, the count and the closing parenthesis
 * through AlignmentHelper.concatWithInt.
 */
package app.editor;

import app.functions.AlignmentHelper;

public final class TextTooShort extends ValidationError {

    public final int minCharacters;

    public TextTooShort(int i) {
        this.minCharacters = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTooShort)) {
            return false;
        }
        return this.minCharacters == ((TextTooShort) obj).minCharacters;
    }

    public final int hashCode() {
        return Integer.hashCode(this.minCharacters);
    }

    public final String toString() {
        return AlignmentHelper.concatWithInt("TextTooShort(minCharacters=", this.minCharacters, ")");
    }
}
