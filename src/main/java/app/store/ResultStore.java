/*
 * Keeps a single ResultEntry, starting from null. addResult wraps a string and a ContentKind in a
 * new entry and stores it in place of whatever was there before.
 */
package app.store;

import app.model3.ContentKind;
import app.model3.ResultEntry;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ResultStore
{
  public final MutableStateFlow mutableResult;
  public final MutableStateFlow result;
  
  public ResultStore()
  {
    MutableStateFlow localStateFlow = StateFlowKt.MutableStateFlow(null);
    this.mutableResult = localStateFlow;
    // Both fields hold the same object.
    this.result = localStateFlow;
  }
  
  /**
   * The newest results as addResult announces them, each a ResultEntry holding the generation id;
   * the store's starting null is skipped, so nothing is announced before the first addResult.
   */
  public final Flow getNewestGenerationIds()
  {
    return FlowKt.filterNotNull(this.result);
  }

  public final void addResult(String paramString, ContentKind paramContentKind)
  {
    MutableStateFlow localMutableStateFlow;
    Object localObject;
    // The loop rereads the current value on each pass and repeats until compareAndSet accepts that value
    // together with the new entry.
    do
    {
      localMutableStateFlow = this.mutableResult;
      localObject = localMutableStateFlow.getValue();
    } while (!localMutableStateFlow.compareAndSet(localObject, new ResultEntry(paramString, paramContentKind)));
  }
}
