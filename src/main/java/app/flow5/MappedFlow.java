/*
 * Adapts an indexed source flow. On collect it wraps the downstream collector in a
 * MappingCollector whose mode comes from kind, lets the source push values through that wrapper,
 * and reports completion back in coroutine form.
 */
package app.flow5;

import app.engagement.IndexedFlow;

import app.data.mappers.Flow;
import app.data.mappers.FlowCollector;
import app.data.mappers.MappingCollector;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import stdlib.Unit;

/**
 * Collects the source flow through a {@link MappingCollector}; {@code kind} selects the mapping used.
 */
public final class MappedFlow implements Flow {
    /**
     * Kind 0 selects mapping mode 2, kind 1 selects mode 9, and any other value selects mode 10.
     */
    public final int kind;
    public final IndexedFlow source;

    /**
     * The source comes first in the argument order and the kind second.
     */
    public MappedFlow(IndexedFlow source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    MappingCollector mappingCollector = new MappingCollector(collector, 2);
                    Object collected = this.source.collect(mappingCollector, continuation);
                    // If the source suspended, the suspension marker is passed up so the caller
                    // waits. Otherwise collection has finished and Unit is returned.
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
            case 1:
                {
                    MappingCollector mappingCollector = new MappingCollector(collector, 9);
                    Object collected = this.source.collect(mappingCollector, continuation);
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
            default:
                {
                    MappingCollector mappingCollector = new MappingCollector(collector, 10);
                    Object collected = this.source.collect(mappingCollector, continuation);
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
        }
    }
}
