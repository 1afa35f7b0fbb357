/*
 * Checked exception for muxer failures; loading the class registers the module name
 * "media3.muxer".
 */
package app.muxer;

import app.media.BlueprintExploreUiState;

public final class MuxerException extends Exception {
    static {
        BlueprintExploreUiState.registerModule("media3.muxer");
    }

    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
