package app.callbacks2;

/**
 * A callback that receives some data.
 */
public interface Callback {
    /**
     * Receives the data.
     *
     * @param data the value
     */
    void onSuccess(Object data);
}
