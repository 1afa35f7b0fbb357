/*
 * Wraps an upstream flow: on collect it builds a ResponseMapper around the downstream collector,
 * tagged by kind, and hands that mapper to upstream for collection.
 */
package app.network.interceptors;

import app.di.ResponseMapper;

import kotlin.coroutines.Continuation;

public final class TransformingFlow implements sy.i_2 {
    public final sy.w0_2 upstream;

    public TransformingFlow(sy.w0_2 upstream, int i) {
        this.kind = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(sy.j_2 flowCollector, Continuation continuation) {
        ResponseMapper responseMapper;
        Object collect;
        // kind 0 uses tag 23; every other kind value falls to default and uses tag 24, e.g. kind 5
        // gets 24.
        switch (kind) {
            case 0:
                responseMapper = new ResponseMapper(flowCollector, 23);
                collect = upstream.a.collect(responseMapper, continuation);
                // A suspension marker is passed back unchanged, so the caller suspends too.
                // Otherwise kotlin.Unit.INSTANCE is returned.
                return collect != lx.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect;
            default:
                responseMapper = new ResponseMapper(flowCollector, 24);
                collect = upstream.a.collect(responseMapper, continuation);
                return collect != lx.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect;
        }
    }

    /**
     * Fixed at construction and read only by collect to choose the ResponseMapper tag.
     */
    public final int kind;

}
