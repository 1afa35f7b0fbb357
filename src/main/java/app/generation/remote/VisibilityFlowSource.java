/*
 * Wraps a source flow so each collect routes source items through a new VisibilityUpdateCollector.
 * That collector gets the downstream collector, the second flow, the image ids, the repository,
 * the destination and the public flag held here. All of these are fixed at construction, so
 * repeated collects use the same inputs.
 */
package app.generation.remote;

import app.feed.NavDestination;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityFlowSource implements Flow {
  public final Flow source;

  public final Flow target;

  public final Set imageIds;

  public final NavDestination visibility;

  public final GeneratedImageRepository repository;

  public final boolean isPublic;

  public VisibilityFlowSource(Flow source, Flow target, Set imageIds,
      GeneratedImageRepository repository, NavDestination visibility, boolean isPublic) {
    this.source = source;
    this.target = target;
    this.imageIds = imageIds;
    this.repository = repository;
    this.visibility = visibility;
    this.isPublic = isPublic;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation continuation) {
    VisibilityUpdateCollector collector = new VisibilityUpdateCollector(downstream, target,
        imageIds, repository, visibility, isPublic);
    // Suspension from the source is passed straight back to the caller. Otherwise finished
    // collection is reported as Unit.
    Object async = source.collect(collector, continuation);
    return async == CoroutineSingletons.COROUTINE_SUSPENDED ? async : Unit.INSTANCE;
  }
}
