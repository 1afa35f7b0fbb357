/*
 * Saved state for a suspending ConfigReader.convert. It keeps the resume value and a state word,
 * plus the input path, the input and output files, the metadata stage, the frame list and the
 * index, so they survive between suspensions.
 */
package app.media2;

import java.io.File;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConvertContinuation extends ContinuationImpl {
    public final ConfigReader owner;
    public Object suspendResult;
    public int suspendState;
    public String inputPath;
    public File inputFile;
    public File outputFile;
    public VideoMetadata stage;
    public List frames;
    public int index;

    public ConvertContinuation(ConfigReader configReader, ContinuationImpl completion) {
        super(completion);
        owner = configReader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        suspendResult = object;
        // Sets the top bit of suspendState after storing the value, then calls convert again with
        // null arguments and this object.
        suspendState |= 0x80000000;
        return owner.convert(null, null, this);
    }
}
