/*
 * Resolves the content to select: the state itself if it is a ContentState, the content held by a
 * LoadingState, and null for any other state.
 */
package app.ui.compose3;

import app.navigation.ParcelableMarker;

public interface SelectableState extends ParcelableMarker {
    public static final Singletons Companion = Singletons.INSTANCE;

    public default ContentState getSelectedState() {
        if (this instanceof ContentState) {
            return (ContentState) this;
        }
        if (this instanceof LoadingState) {
            return ((LoadingState) this).content;
        }
        return null;
    }
}
