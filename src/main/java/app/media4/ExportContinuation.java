/*
 * Continuation object for VideoPreprocessor.preprocess. On resumption it stores the incoming
 * result, sets the sign bit of label and calls preprocess again with null arguments and itself.
 * Its other public fields hold values for that method.
 */
package app.media4;

import app.continuations.BaseContinuation;

import java.io.File;
import java.util.List;

public final class ExportContinuation extends BaseContinuation {
    public int index;
    public final VideoPreprocessor owner;
    public Object result;
    public int label;
    public List frames;
    public String path;
    public VideoMetadata decoder;
    public File inputFile;
    public File outputFile;

    public ExportContinuation(VideoPreprocessor owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.preprocess(null, null, this);
    }
}
