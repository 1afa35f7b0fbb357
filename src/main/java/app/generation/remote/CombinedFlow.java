/*
 * Wraps a source flow so that collecting it sends every source item through an
 * ImageResponseMapper. That mapper is built on each collect call from the downstream collector,
 * the second flow and the repository held here. The kind fixed at construction picks the mapper's
 * mode, and collect only passes on the source's result.
 */
package app.generation.remote;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
  public final int kind;

  public final Flow source;

  public final Flow target;

  public final GeneratedImageRepository repository;

  public CombinedFlow(Flow source, Flow target, GeneratedImageRepository repository, int kind) {
    this.kind = kind;
    this.source = source;
    this.target = target;
    this.repository = repository;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation continuation) {
    ImageResponseMapper mapper;
    Object object;
    // kind 0 gives mapper mode 0, kind 1 gives mode 2 and any other value gives mode 3, so no kind
    // reaches mode 1 from this class.
    switch(kind) {
      case 0:
        mapper = new ImageResponseMapper(downstream, target, repository, 0);
        object = source.collect(mapper, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      case 1:
        mapper = new ImageResponseMapper(downstream, target, repository, 2);
        object = source.collect(mapper, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      default:
        mapper = new ImageResponseMapper(downstream, target, repository, 3);
        object = source.collect(mapper, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
  }
}
