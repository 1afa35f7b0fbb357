/*
 * Stateless selector that returns the first of two values and ignores the second.
 */
package ui.transition;

public final class FirstValueSelector implements TransitionSelector {
    public static final FirstValueSelector INSTANCE = new FirstValueSelector();

    @Override
    public final long select(long first, long second) {
        return first;
    }
}
