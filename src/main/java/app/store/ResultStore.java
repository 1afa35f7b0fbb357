/*
 * Keeps a single ResultEntry, starting from null. addResult wraps a string and a ContentKind in a
 * new entry and stores it in place of whatever was there before.
 */
package app.store;

import app.model3.ContentKind;
import app.model3.ResultEntry;

import app.velvevio.m1_2;
import app.velvevio.n_2;

public final class ResultStore
{
  public final m1_2 mutableResult;
  public final m1_2 result;
  
  public ResultStore()
  {
    m1_2 localStateFlow = n_2.c(null);
    this.mutableResult = localStateFlow;
    // Both fields hold the same object.
    this.result = localStateFlow;
  }
  
  public final void addResult(String paramString, ContentKind paramContentKind)
  {
    m1_2 localMutableStateFlow;
    Object localObject;
    // The loop rereads the current value on each pass and repeats until j accepts that value
    // together with the new entry.
    do
    {
      localMutableStateFlow = this.mutableResult;
      localObject = localMutableStateFlow.getValue();
    } while (!localMutableStateFlow.j(localObject, new ResultEntry(paramString, paramContentKind)));
  }
}
