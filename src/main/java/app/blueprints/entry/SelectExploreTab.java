/*
 * A singleton with no state: any two SelectExploreTab objects are equal, share one fixed hash code
 * and print as the class name. Value checks therefore treat a separate instance as INSTANCE.
 */
package app.blueprints.entry;

public final class SelectExploreTab implements BannedAccountViewModel {
    public static final SelectExploreTab INSTANCE = new SelectExploreTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectExploreTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1781447228;
    }

    @Override
    public final String toString() {
        return "SelectExploreTab";
    }
}
