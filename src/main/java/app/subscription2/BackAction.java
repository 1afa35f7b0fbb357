/*
 * Single back event among the PlanEvent variants; any BackAction equals any other, has one fixed
 * hash and prints as Back.
 */
package app.subscription2;

public final class BackAction implements PlanEvent {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BackAction;
    }

    @Override
    public final int hashCode() {
        return 958563715;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
