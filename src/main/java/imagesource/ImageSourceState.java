package imagesource;

import n9.ComposerHelpers;
import n9.MutableState;

public final class ImageSourceState {
    /**
     * Holds null until a source is stored.
     */
    public final MutableState stateHolder = ComposerHelpers.mutableStateOf(null);
}
