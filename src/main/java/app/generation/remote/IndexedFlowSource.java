/*
 * Builds a derived flow. Each collect wraps the downstream collector and the second flow in a
 * MappingCollector and collects the source through it. The kind fixed at construction decides
 * which MappingCollector mode is used, and nothing else differs between the cases.
 */
package app.generation.remote;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowSource implements Flow {
  /**
   * Read on every collect, so one instance always builds MappingCollectors of the same mode.
   */
  public final int kind;

  public final Flow source;

  public final Flow target;

  public IndexedFlowSource(Flow source, Flow target, int kind) {
    this.kind = kind;
    this.source = source;
    this.target = target;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation continuation) {
    MappingCollector collector2;
    Object object;
    // Each kind maps to one mode: 0 to 1, 1 to 5, 2 to 6, 3 to 7, 4 to 8, and any other value to
    // 9. Mode 2, 3 and 4 are not reachable from this class.
    switch(kind) {
      case 0:
        collector2 = new MappingCollector(downstream, target, 1);
        object = source.collect(collector2, continuation);
        // A suspension marker from the source is returned as is so the caller suspends too. Any
        // other result means collection finished and is reported as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      case 1:
        collector2 = new MappingCollector(downstream, target, 5);
        object = source.collect(collector2, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      case 2:
        collector2 = new MappingCollector(downstream, target, 6);
        object = source.collect(collector2, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      case 3:
        collector2 = new MappingCollector(downstream, target, 7);
        object = source.collect(collector2, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      case 4:
        collector2 = new MappingCollector(downstream, target, 8);
        object = source.collect(collector2, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      default:
        collector2 = new MappingCollector(downstream, target, 9);
        object = source.collect(collector2, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
  }
}
