package app.generation;

import app.navigation.ParcelableMarker;

public interface EditorUiState
        extends ParcelableMarker {

    /**
     * ContentState returns itself, Loading returns its content; any other implementation throws
     * gx.l_2.
     */
    default ContentState asState() {
        if (this instanceof ContentState) {
            return (ContentState) this;
        }
        if (!(this instanceof Loading)) {
            throw new gx.l_2();
        }
        return ((Loading) this).content;
    }
}
