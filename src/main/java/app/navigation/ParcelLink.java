/*
 * Parcelable link that exposes its parent node and returns a link after attaching a node.
 */
package app.navigation;

public interface ParcelLink extends ParcelableMarker {
    ParcelNode getParent();

    ParcelLink attach(ParcelNode node);
}
