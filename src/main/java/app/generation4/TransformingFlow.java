package app.generation4;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

/**
 * Flow that collects the first source and hands each value to a ResponseMappingCollector. That
 * collector is built from the downstream collector, the second source and the repository, and kind
 * is passed through to it.
 */
public final class TransformingFlow implements sy.i_2 {

    public final int kind;

    public final sy.q_2 first;

    public final sy.q_2 second;

    public final GenerationSettingsRepository transform;

    public TransformingFlow(sy.q_2 catchingFlow, sy.q_2 catchingFlow2, GenerationSettingsRepository repository, int i) {
        this.kind = i;
        this.first = catchingFlow;
        this.second = catchingFlow2;
        this.transform = repository;
    }

    @Override
    public final Object collect(sy.j_2 flowCollector, Continuation continuation) {
        // The two branches differ only in the mode given to ResponseMappingCollector. Any kind
        // other than 0 becomes mode 1, so for example kind 7 behaves like kind 1.
        switch (this.kind) {
            case 0:
                Object collect = this.first.collect(new ResponseMappingCollector(flowCollector, this.second, this.transform, 0), continuation);
                // A suspended result is passed up as is; any other result is replaced by
                // kotlin.Unit.INSTANCE.
                return collect == CoroutineState.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            default:
                Object collect2 = this.first.collect(new ResponseMappingCollector(flowCollector, this.second, this.transform, 1), continuation);
                return collect2 == CoroutineState.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
        }
    }
}
