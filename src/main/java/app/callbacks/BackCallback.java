/*
 * Routes back-press events by kind. Kind 0 sends presses to a NavigationController's goBack, kind
 * 1 invokes a BackLambda with this callback, and any other kind calls complete on an
 * UploadHandler. Only kind 2 forwards started, progressed and cancelled events; the other kinds
 * leave those to the superclass.
 */
package app.callbacks;

import backpress.BackEventData;
import backpress.BackPressedCallback;

import lambdas.BackLambda;

import upload.UploadHandler;

/**
 * A back press callback that forwards the events to its target, chosen by {@code kind}.
 */
public final class BackCallback extends BackPressedCallback {

  public final int kind;
  public final Object target;

  @Override
  public void handleOnBackCancelled() {
    switch (kind) {
      case 2:
        ((UploadHandler) target).cancel();
        return;
      default:
        super.handleOnBackCancelled();
    }
  }

  @Override
  public final void handleOnBackPressed() {
    switch (kind) {
      case 0:
        ((NavigationController) target).goBack();
        return;
      case 1:
        ((BackLambda) target).invoke(this);
        return;
      default:
        ((UploadHandler) target).complete();
    }
  }

  @Override
  public void handleOnBackProgressed(BackEventData backRate) {
    switch (kind) {
      case 2:
        ((UploadHandler) target).onProgress(backRate);
        return;
      default:
        super.handleOnBackProgressed(backRate);
    }
  }

  @Override
  public void handleOnBackStarted(BackEventData backEvent) {
    switch (kind) {
      case 2:
        ((UploadHandler) target).onStarted();
        return;
      default:
        super.handleOnBackStarted(backEvent);
    }
  }

  /**
   * Each handler casts target without checking it, so target's type must fit kind. A wrong pairing
   * only fails, with ClassCastException, when an event arrives.
   */
  public BackCallback(int kind, Object target) {
    super(false);
    this.kind = kind;
    this.target = target;
  }

  public BackCallback(BackLambda action) {
    super(true);
    this.kind = 1;
    this.target = action;
  }
}
