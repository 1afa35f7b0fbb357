/*
 * Parcelable node that converts itself into a ParcelLink state.
 */
package app.navigation;

public interface ParcelNode extends ParcelableMarker {
    ParcelLink toState();
}
