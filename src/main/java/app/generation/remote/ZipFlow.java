/*
 * Wraps a source flow so that each collect sends source items through a new ImageQueryCollector.
 * The collector is built from the downstream collector, the second flow, the repository and the
 * UserDetails given at construction. The kind chosen when the wrapper is built sets the
 * collector's mode for every collect, and the source's suspension result is passed through
 * unchanged.
 */
package app.generation.remote;

import app.model2.UserDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ZipFlow implements Flow {
  public final int kind;

  public final Flow source;

  public final Flow target;

  public final GeneratedImageRepository repository;

  public final UserDetails args;

  public ZipFlow(Flow source, Flow target, GeneratedImageRepository repository, UserDetails args,
      int kind) {
    this.kind = kind;
    this.source = source;
    this.target = target;
    this.repository = repository;
    this.args = args;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation continuation) {
    ImageQueryCollector collector;
    Object object;
    // Kinds 0, 1 and 2 give collector modes with the same number, and any other kind, negative
    // values included, gives mode 3.
    switch(kind) {
      case 0:
        collector = new ImageQueryCollector(downstream, target, repository, args, 0);
        object = source.collect(collector, continuation);
        // Returning the suspension marker unchanged keeps the caller suspended until the source
        // finishes. Any other outcome becomes Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      case 1:
        collector = new ImageQueryCollector(downstream, target, repository, args, 1);
        object = source.collect(collector, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      case 2:
        collector = new ImageQueryCollector(downstream, target, repository, args, 2);
        object = source.collect(collector, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
      default:
        collector = new ImageQueryCollector(downstream, target, repository, args, 3);
        object = source.collect(collector, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
  }
}
