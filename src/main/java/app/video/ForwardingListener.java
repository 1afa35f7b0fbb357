/*
 * Adapts an ErrorListener to the onPlayerError callback. Every kind takes the single default
 * branch, so each FrameProcessingException is passed unchanged to listener.onError.
 */
package app.video;

import media.ErrorListener;
import media.FrameProcessingException;

public final class ForwardingListener implements SerializerHolderSource, DataStoreRepository {
    public final int kind;
    public final ErrorListener listener;

    public ForwardingListener(ErrorListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onPlayerError(FrameProcessingException exception) {
        switch (this.kind) {
            default:
                this.listener.onError(exception);
                return;
        }
    }
}
