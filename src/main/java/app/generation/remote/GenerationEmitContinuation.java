/*
 * Saves the paused state of ImageResponseMapper.emit while it handles a Generation, which is kept
 * alongside a collector and an int.
 */
package app.generation.remote;

import app.generation5.Generation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class GenerationEmitContinuation extends ContinuationImpl {
  public Object L$0;

  public FlowCollector L$1;

  public Generation L$2;

  public int I$0;

  public int label;

  public final ImageResponseMapper collector;

  public GenerationEmitContinuation(ImageResponseMapper collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    // Flagging label this way makes emit resume from the recorded step using this object.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
