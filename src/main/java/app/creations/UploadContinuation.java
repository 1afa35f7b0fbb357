/*
 * Suspension frame for PluginKey.uploadMedia. Between steps it keeps a Blueprint, a MediaUploader,
 * a Uri, a File, a boolean and an int. Resuming calls uploadMedia again with null and false
 * arguments plus this frame.
 */
package app.creations;

import android.net.Uri;

import app.configuration.Blueprint;
import app.plugins.PluginKey;
import app.upload.MediaUploader;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Blueprint L$0;
    public MediaUploader L$1;
    public Uri L$2;
    public File L$3;
    public boolean Z$0;
    public int I$0;
    public int label;
    public Object result;
    public final PluginKey this$0;

    public UploadContinuation(PluginKey pluginKey, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pluginKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells uploadMedia it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadMedia(null, null, false, null, this);
    }
}
