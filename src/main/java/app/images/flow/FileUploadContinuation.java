/*
 * Keeps the locals of CompositeHelper.createGifUri across suspension points: the source file, uri,
 * Blueprint options, retry count, finished flag and upload session, plus the value the coroutine
 * resumed with.
 */
package app.images.flow;

import android.net.Uri;

import java.io.File;

import app.billing4.UploadSession;

import app.config.Blueprint;

import app.media.util.CompositeHelper;

import coroutines.impl.ContinuationImpl;

public final class FileUploadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public File file;
    public Uri uri;
    public Blueprint options;
    public int retries;
    public boolean finished;
    public UploadSession session;
    public final CompositeHelper owner;

    public FileUploadContinuation(CompositeHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters createGifUri with this frame as continuation, so it can pick up the saved
        // locals and the result stored above.
        return this.owner.createGifUri(null, null, false, null, this);
    }
}
