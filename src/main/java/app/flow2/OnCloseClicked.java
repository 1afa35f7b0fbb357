/*
 * Singleton LoadingState with no data: equals accepts any OnCloseClicked, hashCode is a fixed
 * constant and toString returns the class name.
 */
package app.flow2;

public final class OnCloseClicked implements LoadingState {
    public static final OnCloseClicked INSTANCE = new OnCloseClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OnCloseClicked) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -602012655;
    }

    @Override
    public final String toString() {
        return "OnCloseClicked";
    }
}
