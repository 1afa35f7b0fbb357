/*
 * Continuation object for MediaPreparer.prepare: its fields keep a path, a frame list, a
 * VideoMetadata, two files and an index between calls, and invokeSuspend stores the resumed value,
 * sets the sign bit of resultCode and calls prepare again with null arguments and itself.
 */
package app.media;

import java.io.File;
import java.util.List;

public final class ExportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String path;
    public List frames;
    public VideoMetadata metadata;
    public File file;
    public File outputFile;
    public int index;
    public Object result;
    public int resultCode;
    public final MediaPreparer exporter;

    public ExportContinuation(MediaPreparer licenseCheckerWrapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.exporter = licenseCheckerWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultCode |= Integer.MIN_VALUE;
        return this.exporter.prepare(null, null, this);
    }
}
