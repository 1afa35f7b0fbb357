/*
 * Turns a char test into a Predicate by casting each input to Character.
 */
package app.text;

public abstract class CharMatcher implements Predicate {
    @Override
    public final boolean apply(Object input) {
        return this.matches(((Character)input).charValue());
    }

    public abstract boolean matches(char c);
}
