/*
 * Collects one CatchingFlow through one of two mapper types chosen by the switching mode. Modes
 * 0–13 wrap the downstream collector in a ResponseMapper. Modes 14 and up, and any other value,
 * use a MappingCollector instead. Each mapper also receives the second CatchingFlow and a numeric
 * selector. collect builds the wrapper first and then collects the primary flow through it, so
 * every emitted value goes through the mapper before reaching the caller's collector.
 */
package app.images.flow;

import app.data.mappers.CatchingFlow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.di.ResponseMapper;

import app.blueprint.images.MappingCollector;

import app.lazy.UnitValue;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

public final class TransformFlow implements Flow {
    /**
     * Fixed at construction. Values 0–28 have their own case, and all others share the default.
     */
    public final int switching;
    /**
     * The flow that collect actually collects.
     */
    public final CatchingFlow source;
    /**
     * Never collected here, only handed to whichever mapper is built.
     */
    public final CatchingFlow other;

    public TransformFlow(CatchingFlow source, CatchingFlow other, int switching) {
        this.switching = switching;
        this.source = source;
        this.other = other;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector mapped;
        // Each mode wraps the downstream collector with a differently configured mapper.
        switch (this.switching) {
            // ResponseMapper selectors run 6–12 for modes 0–6, then 16–22 for modes 7–13.
            // Selectors 13–15 are therefore never produced by this class.
            case 0:
                mapped = new ResponseMapper(collector, this.other, 6);
                break;
            case 1:
                mapped = new ResponseMapper(collector, this.other, 7);
                break;
            case 2:
                mapped = new ResponseMapper(collector, this.other, 8);
                break;
            case 3:
                mapped = new ResponseMapper(collector, this.other, 9);
                break;
            case 4:
                mapped = new ResponseMapper(collector, this.other, 10);
                break;
            case 5:
                mapped = new ResponseMapper(collector, this.other, 11);
                break;
            case 6:
                mapped = new ResponseMapper(collector, this.other, 12);
                break;
            case 7:
                mapped = new ResponseMapper(collector, this.other, 16);
                break;
            case 8:
                mapped = new ResponseMapper(collector, this.other, 17);
                break;
            case 9:
                mapped = new ResponseMapper(collector, this.other, 18);
                break;
            case 10:
                mapped = new ResponseMapper(collector, this.other, 19);
                break;
            case 11:
                mapped = new ResponseMapper(collector, this.other, 20);
                break;
            case 12:
                mapped = new ResponseMapper(collector, this.other, 21);
                break;
            case 13:
                mapped = new ResponseMapper(collector, this.other, 22);
                break;
            case 14:
                // MappingCollector selectors skip 8, 19, 22 and 23. For example, mode 16 maps to
                // 9, mode 26 to 20 and mode 28 to 24.
                mapped = new MappingCollector(collector, this.other, 6);
                break;
            case 15:
                mapped = new MappingCollector(collector, this.other, 7);
                break;
            case 16:
                mapped = new MappingCollector(collector, this.other, 9);
                break;
            case 17:
                mapped = new MappingCollector(collector, this.other, 10);
                break;
            case 18:
                mapped = new MappingCollector(collector, this.other, 11);
                break;
            case 19:
                mapped = new MappingCollector(collector, this.other, 12);
                break;
            case 20:
                mapped = new MappingCollector(collector, this.other, 13);
                break;
            case 21:
                mapped = new MappingCollector(collector, this.other, 14);
                break;
            case 22:
                mapped = new MappingCollector(collector, this.other, 15);
                break;
            case 23:
                mapped = new MappingCollector(collector, this.other, 16);
                break;
            case 24:
                mapped = new MappingCollector(collector, this.other, 17);
                break;
            case 25:
                mapped = new MappingCollector(collector, this.other, 18);
                break;
            case 26:
                mapped = new MappingCollector(collector, this.other, 20);
                break;
            case 27:
                mapped = new MappingCollector(collector, this.other, 21);
                break;
            case 28:
                mapped = new MappingCollector(collector, this.other, 24);
                break;
            default:
                // Any mode above 28 or below 0 lands here with selector 25.
                mapped = new MappingCollector(collector, this.other, 25);
                break;
        }
        // The source is collected only after the wrapper exists. Its completion value is replaced
        // by UnitValue below unless it is the suspension marker.
        Object result = this.source.collect(mapped, continuation);
        return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }
}
