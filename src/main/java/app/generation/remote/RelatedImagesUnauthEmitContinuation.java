/*
 * Holds the paused state of ImageResponseMapper.emit while it handles unauthenticated
 * related-generated-images data, keeping a collector, an int and the query data across the pause.
 */
package app.generation.remote;

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class RelatedImagesUnauthEmitContinuation extends ContinuationImpl {
  public Object L$0;

  public FlowCollector L$1;

  public int I$0;

  public Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data L$2;

  public int label;

  public final ImageResponseMapper collector;

  public RelatedImagesUnauthEmitContinuation(ImageResponseMapper collector,
      Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    // After the result is stored and label is flagged, emit is re-entered with this object. It
    // goes on from the saved step, so the null value argument does not select the work.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
