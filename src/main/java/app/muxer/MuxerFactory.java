/*
 * Opens a Muxer for a path and creates tracks from an int format.
 */
package app.muxer;

import app.generation.GenerationDetails;

public interface MuxerFactory {
    Muxer openMuxer(String path) throws MuxerException;

    GenerationDetails createTrack(int format);
}
