/*
 * A UiEvent with no data, printed as "Back"; any two BackEvent objects are equal, so hashCode
 * returns one fixed constant.
 */
package app.picker;

public final class BackEvent implements UiEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof BackEvent) ? false : true;
    }

    public final int hashCode() {
        return -772362596;
    }

    public final String toString() {
        return "Back";
    }
}
