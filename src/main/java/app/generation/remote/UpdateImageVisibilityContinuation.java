/*
 * Keeps the paused state of the static GeneratedImageRepository.updateImageVisibility, including
 * user details, a feed, a string and an int, so the call can resume after suspending.
 */
package app.generation.remote;

import app.feed.HomeFeed;
import app.model2.UserDetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateImageVisibilityContinuation extends ContinuationImpl {
  public Object L$0;

  public UserDetails L$1;

  public HomeFeed L$2;

  public String L$3;

  public int I$0;

  public int label;

  public final GeneratedImageRepository repository;

  public UpdateImageVisibilityContinuation(GeneratedImageRepository repository,
      ContinuationImpl continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    label |= Integer.MIN_VALUE;
    // Re-entering with this object, marked through label, makes the call continue at its saved
    // step. The null and 0 arguments are not what the resumed step works from.
    return GeneratedImageRepository.updateImageVisibility(repository, null, null, null, 0, this);
  }
}
