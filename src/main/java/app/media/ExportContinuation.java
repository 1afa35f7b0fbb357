package app.media;

import java.io.File;
import java.util.List;

/**
 * Holds path, frames, metadata, both files and the loop index for MediaPreparer.prepare across
 * suspension.
 */
public final class ExportContinuation extends aw.c_2 {
    public String path;
    public List frames;
    public VideoMetadata metadata;
    public File file;
    public File outputFile;
    public int index;
    public Object result;
    public int resultCode;
    public final MediaPreparer exporter;

    public ExportContinuation(MediaPreparer licenseCheckerWrapper, aw.c_2 continuation) {
        super(continuation);
        this.exporter = licenseCheckerWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call before prepare is re-entered.
        this.resultCode |= Integer.MIN_VALUE;
        return this.exporter.prepare(null, null, this);
    }
}
