/*
 * Defers all work to collect. Each collection wraps the downstream collector in a new
 * UpscaleVisibilityFlow carrying other, items, repository, sideEffects and the startIndex flag,
 * then collects src into that wrapper. Nothing is shared between collections except these final
 * fields.
 */
package app.creations;

import app.config.FieldSideEffects;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final ry.q_2 src;
    public final ry.q_2 other;
    public final Set items;
    public final GenerationImagesRepository repository;
    public final FieldSideEffects sideEffects;
    public final boolean startIndex;

    public CombinedFlow(ry.q_2 src, ry.q_2 other, Set items, GenerationImagesRepository repository, FieldSideEffects sideEffects, boolean z) {
        this.src = src;
        this.other = other;
        this.items = items;
        this.repository = repository;
        this.sideEffects = sideEffects;
        this.startIndex = z;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FieldSideEffects sideEffects = this.sideEffects;
        boolean startIndex = this.startIndex;
        ry.q_2 other = this.other;
        Set items = this.items;
        GenerationImagesRepository repository = this.repository;
        UpscaleVisibilityFlow upscaleVisibilityFlow = new UpscaleVisibilityFlow(flowCollector, other, items, repository, sideEffects, startIndex);
        Object collect = this.src.collect(upscaleVisibilityFlow, continuation);
        // A suspended src collection passes its marker up unchanged; any other completion makes
        // collect report Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
