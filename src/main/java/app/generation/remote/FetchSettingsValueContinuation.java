package app.generation.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Lets fetchSettingsValue suspend and resume. result receives the resumed value.
 */
public final class FetchSettingsValueContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final GeneratedImageRepository repository;

  public FetchSettingsValueContinuation(GeneratedImageRepository repository,
      ContinuationImpl continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks a resumption, so the call continues from label rather than
    // starting over.
    label |= Integer.MIN_VALUE;
    return repository.fetchSettingsValue(this);
  }
}
