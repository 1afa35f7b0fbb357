package app.generation;

import app.navigation.ParcelableMarker;

public interface EditorUiState
        extends ParcelableMarker {

    /**
     * ContentState returns itself, Loading returns its content; any other implementation throws
     * kotlin.NoWhenBranchMatchedException.
     */
    default ContentState asState() {
        if (this instanceof ContentState) {
            return (ContentState) this;
        }
        if (!(this instanceof Loading)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return ((Loading) this).getContent();
    }
}
