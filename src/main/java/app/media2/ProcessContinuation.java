/*
 * Suspension state for ImageDownloader.process. On resume it records the result, sets the top bit
 * of suspendState, and calls process again with a null argument and itself.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final ImageDownloader owner;
    public Object suspendResult;
    public int suspendState;

    public ProcessContinuation(ImageDownloader imageDownloader, ContinuationImpl completion) {
        super(completion);
        owner = imageDownloader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        suspendResult = object;
        suspendState |= 0x80000000;
        return owner.process(null, this);
    }
}
