/*
 * ValidationError that records the minimum number of characters a text failed to reach. Instances
 * are equal exactly when minCharacters matches and hash to that count; minCharacters 3 hashes to 3
 * and prints TextTooShort(minCharacters=3).
 */
package app.editor.model;

public final class TextTooShort extends ValidationError {

    public final int minCharacters;

    public TextTooShort(final int minCharacters) {
        this.minCharacters = minCharacters;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextTooShort)) {
            return false;
        }
        return this.minCharacters == ((TextTooShort)other).minCharacters;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minCharacters);
    }

    @Override
    public final String toString() {
        return "TextTooShort(minCharacters=" + this.minCharacters + ')';
    }
}
