/*
 * Holds the paused state of ImageQueryCollector.emit while it processes related-generated-images
 * query data, so emit can continue where it left off.
 */
package app.generation.remote;

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImageQueryEmitContinuation extends ContinuationImpl {
  public Object L$0;

  public FlowCollector L$1;

  public int I$0;

  public Android_RelatedGeneratedImagesQuery.Data L$2;

  public int label;

  public final ImageQueryCollector collector;

  public ImageQueryEmitContinuation(ImageQueryCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    // The sign bit on label is what makes emit pick up at the saved step rather than begin a new
    // emission.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
