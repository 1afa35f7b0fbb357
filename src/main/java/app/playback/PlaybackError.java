/*
 * Abstract base for playback errors that stores the string resource id of the message to show;
 * each subclass passes its own fixed id.
 */
package app.playback;

public abstract class PlaybackError {
    public final int messageResId;

    public PlaybackError(int messageResId) {
        this.messageResId = messageResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }
}
