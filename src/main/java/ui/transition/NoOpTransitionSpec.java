/*
 * Stateless marker type with one shared instance and no behaviour.
 */
package ui.transition;

public final class NoOpTransitionSpec {
    public static final NoOpTransitionSpec INSTANCE = new NoOpTransitionSpec();
}
