/*
 * Defers a call to owner.handle with a fixed request and turns kind into the boolean flag: kind 0
 * passes true and any other value passes false. A FrameProcessingException thrown by handle leaves
 * run.
 */
package app.video;

import media.FrameProcessingException;
import playback.PendingRequest;

public final class BooleanCallbackTask implements FenveLiaState {
    public final int kind;
    public final RequestHandler owner;
    public final PendingRequest request;

    public BooleanCallbackTask(RequestHandler owner, PendingRequest request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() throws FrameProcessingException {
        switch (this.kind) {
            case 0:
                this.owner.handle(this.request, true);
                return;
            default:
                this.owner.handle(this.request, false);
                return;
        }
    }
}
