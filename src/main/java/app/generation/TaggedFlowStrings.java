/*
 * A flow that, when collected, collects source through a MutationResultCollector. The collector is
 * built from the downstream collector, the mapper flow, the owning MediaUploader and the tag
 * string. Kind 0 passes mode 0 to that collector, and any other kind passes mode 1. Each collect
 * call builds its own collector, so separate collections share only the uploader and the two
 * flows.
 */
package app.generation;

import kotlin.coroutines.Continuation;

public final class TaggedFlowStrings implements fx.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final kotlinx.coroutines.flow.Flow mapper;
    /**
     * The same uploader reference goes to every collector this flow creates.
     */
    public final MediaUploader owner;
    public final String tag;

    public TaggedFlowStrings(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow flow2, MediaUploader mediaUploader, String str, int i10) {
        this.kind = i10;
        this.source = flow;
        this.mapper = flow2;
        this.owner = mediaUploader;
        this.tag = str;
    }

    @Override
    public final Object collect(fx.FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String str = this.tag;
                kotlinx.coroutines.flow.Flow flow = this.mapper;
                MediaUploader mediaUploader = this.owner;
                Object collect = this.source.collect(new app.generation.MutationResultCollector(flowCollector, flow, mediaUploader, str, 0), continuation);
                // A suspended collection returns its marker unchanged so the caller can resume
                // later. A finished one yields Unit.
                if (collect == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return uv.Unit.INSTANCE;
            default:
                String str2 = this.tag;
                kotlinx.coroutines.flow.Flow flow2 = this.mapper;
                MediaUploader mediaUploader2 = this.owner;
                Object collect2 = this.source.collect(new app.generation.MutationResultCollector(flowCollector, flow2, mediaUploader2, str2, 1), continuation);
                if (collect2 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return uv.Unit.INSTANCE;
        }
    }
}
