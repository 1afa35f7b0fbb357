/*
 * Bundles four callback objects into one immutable value whose equality, hash and string form
 * cover all four fields in declaration order.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackCallback {
    public final Function1<Boolean, Unit> isVideoReady;
    public final Function1<Boolean, Unit> onIsPlayingChanged;
    public final Function0<Unit> onFirstFrameRendered;
    public final Function1<PlayerError, Unit> onPlayerError;

    /**
     * Arguments are stored as given; hashCode and equals dereference every field, so a null
     * argument makes them throw NullPointerException.
     */
    public PlaybackCallback(Function1<Boolean, Unit> isVideoReady, Function1<Boolean, Unit> onIsPlayingChanged, Function0<Unit> onFirstFrameRendered, Function1<PlayerError, Unit> onPlayerError) {
        super();
        this.isVideoReady = isVideoReady;
        this.onIsPlayingChanged = onIsPlayingChanged;
        this.onFirstFrameRendered = onFirstFrameRendered;
        this.onPlayerError = onPlayerError;
    }

    @Override
    public final int hashCode() {
        // Folds with the usual 31 multiplier: hashes 1, 2, 3, 4 give 31, then 1023, then 31806,
        // then 31810; larger values wrap on int overflow.
        int i = this.isVideoReady.hashCode() * 31;
        int i2 = (this.onIsPlayingChanged.hashCode() + i) * 31;
        int i3 = (this.onFirstFrameRendered.hashCode() + i2) * 31;
        return this.onPlayerError.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "PlaybackCallback(isVideoReady=" + this.isVideoReady + ", onIsPlayingChanged=" + this.onIsPlayingChanged + ", onFirstFrameRendered=" + this.onFirstFrameRendered + ", onPlayerError=" + this.onPlayerError + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Each field is compared with its own equals, in the same order as hashCode, stopping at
        // the first mismatch.
        return (other instanceof PlaybackCallback) && this.isVideoReady.equals(((PlaybackCallback) other).isVideoReady) && this.onIsPlayingChanged.equals(((PlaybackCallback) other).onIsPlayingChanged) && this.onFirstFrameRendered.equals(((PlaybackCallback) other).onFirstFrameRendered) && this.onPlayerError.equals(((PlaybackCallback) other).onPlayerError);
    }
}
