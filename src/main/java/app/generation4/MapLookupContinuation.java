package app.generation4;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for saveFenveLiaTab. The two maps and the string in L$0 to L$2 survive
 * across its suspension points.
 */
public final class MapLookupContinuation extends ContinuationImpl {
    public Map L$0;
    public Map L$1;
    public String L$2;
    public Object result;
    public int label;
    public final /* synthetic */ GenerationSettingsRepository this$0;

    public MapLookupContinuation(GenerationSettingsRepository generationSettingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = generationSettingsRepository;
    }

    @Override // mx.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the saved fields are read back instead of the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveFenveLiaTab(null, null, null, this);
    }
}
