/*
 * A value with no fields: every instance equals every other, hashes to 0, and prints with
 * maxZoomFactor=null.
 */
package ui.zoom;

public final class CycleZoomOnDoubleClick {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CycleZoomOnDoubleClick;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "CycleZoomOnDoubleClick(maxZoomFactor=null)";
    }
}
