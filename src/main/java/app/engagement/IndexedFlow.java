/*
 * Wraps a source flow so that every collection passes through a fresh QueryResultMapper built from
 * the downstream collector, the stored name and a mode number derived from index. Nothing is
 * shared between collections: each call to collect makes its own mapper, and the source does the
 * actual emitting into it.
 */
package app.engagement;

import app.generation4.QueryResultMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through a QueryResultMapper whose mode is chosen by index.
public final class IndexedFlow implements Flow {
    /**
     * Picks the mapper mode: values 0 to 5 give index plus one, and every other value, negative or
     * above 5, gives 7.
     */
    public final int index;
    public final Flow source;
    public final String name;

    public IndexedFlow(Flow source, String name, int index) {
        this.index = index;
        this.source = source;
        this.name = name;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: index 3 builds a mapper with mode 4; index 6 or -1 falls to default and gets
        // mode 7.
        switch (index) {
            case 0: {
                QueryResultMapper checkpoint = new QueryResultMapper(collector, name, 1);
                Object x = source.collect(checkpoint, continuation);
                // A suspended source is passed straight up so the caller's coroutine pauses; any
                // other return is reported as Unit, dropping the source's own completion value.
                return x == CoroutineSingletons.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
            }
            case 1: {
                QueryResultMapper checkpoint = new QueryResultMapper(collector, name, 2);
                Object x = source.collect(checkpoint, continuation);
                return x == CoroutineSingletons.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
            }
            case 2: {
                QueryResultMapper checkpoint = new QueryResultMapper(collector, name, 3);
                Object x = source.collect(checkpoint, continuation);
                return x == CoroutineSingletons.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
            }
            case 3: {
                QueryResultMapper checkpoint = new QueryResultMapper(collector, name, 4);
                Object x = source.collect(checkpoint, continuation);
                return x == CoroutineSingletons.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
            }
            case 4: {
                QueryResultMapper checkpoint = new QueryResultMapper(collector, name, 5);
                Object x = source.collect(checkpoint, continuation);
                return x == CoroutineSingletons.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
            }
            case 5: {
                QueryResultMapper checkpoint = new QueryResultMapper(collector, name, 6);
                Object x = source.collect(checkpoint, continuation);
                return x == CoroutineSingletons.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
            }
            default: {
                QueryResultMapper checkpoint = new QueryResultMapper(collector, name, 7);
                Object x = source.collect(checkpoint, continuation);
                return x == CoroutineSingletons.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
            }
        }
    }
}
