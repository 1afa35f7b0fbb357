/*
 * Groups two PlayerTrack objects with a PathMeasureWrapper so they are created together and kept
 * for reuse.
 */
package app.billing4;

import android.graphics.PathMeasure;

import graphics.PathMeasureWrapper;
import graphics.PlayerTrack;
import graphics.PlayerTrackFactory;

public final class PathMeasureHolder {

    public final PlayerTrack sourcePath;

    public final PathMeasureWrapper pathMeasure;

    public final PlayerTrack destinationPath;

    /**
     * Each holder wraps its own new platform PathMeasure; the two tracks come from separate create
     * calls.
     */
    public PathMeasureHolder() {
        PlayerTrack sourcePath = PlayerTrackFactory.create();
        PathMeasureWrapper pathMeasure = new PathMeasureWrapper(new PathMeasure());
        PlayerTrack destinationPath = PlayerTrackFactory.create();
        this.sourcePath = sourcePath;
        this.pathMeasure = pathMeasure;
        this.destinationPath = destinationPath;
    }
}
