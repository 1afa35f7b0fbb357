/*
 * Base for player errors, keeping the string resource id each subclass passes up.
 */
package app.player;

public abstract class PlayerError {
    public final int messageResId;

    public PlayerError(int messageResId) {
        this.messageResId = messageResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }
}
