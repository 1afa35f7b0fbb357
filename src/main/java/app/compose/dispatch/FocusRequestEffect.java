/*
 * Coroutine body for the prompt text field. When its four conditions hold, it calls ya.y_2.a on
 * the focus requester and then b on the keyboard controller. create copies every captured value
 * into a fresh instance bound to the given continuation, and invoke builds one and runs its body
 * at once.
 */
package app.compose.dispatch;

import app.prompt.PromptInputState;

import kotlin.coroutines.Continuation;

import timber.log.Timber;

public final class FocusRequestEffect
  extends lx.j_2
  implements ux.f_2
{
  public final boolean focused;
  public final PromptInputState inputState;
  public final boolean hasFocus;
  public final ya.y_2 focusRequester;
  public final ub.i2_2 keyboardController;
  public final androidx.compose.runtime.MutableState enabledState;
  
  public FocusRequestEffect(boolean focused, PromptInputState inputState, boolean hasFocus, ya.y_2 focusRequester, ub.i2_2 keyboardController, androidx.compose.runtime.MutableState enabledState, Continuation continuation)
  {
    super(2, continuation);
    this.focused = focused;
    this.inputState = inputState;
    this.hasFocus = hasFocus;
    this.focusRequester = focusRequester;
    this.keyboardController = keyboardController;
    this.enabledState = enabledState;
  }
  
  public final Continuation create(Object p1, Continuation p2)
  {
    return new FocusRequestEffect(focused, inputState, hasFocus, focusRequester, keyboardController, enabledState, p2);
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    // The body always returns unit, so invoke returns unit too, without checking for a suspension.
    FocusRequestEffect effect = (FocusRequestEffect) create(p1, (Continuation) p2);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    effect.invokeSuspend(unit);
    return unit;
  }
  
  public final Object invokeSuspend(Object p1)
  {
    kx.a_2 localCoroutineSingletons = kx.a_2.COROUTINE_SUSPENDED;
    om.o_2.F(p1);
    // All four checks must pass: enabledState true, focused false, inputState editing, and
    // hasFocus true. For example, an already focused field skips both the focus request and the
    // controller call.
    if ((Boolean) enabledState.getValue() && !focused && inputState.isEditing && hasFocus) {
      // A failed focus request is only logged; the keyboard is still shown
      try {
        ya.y_2.a(focusRequester);
      } catch (IllegalArgumentException e) {
        q00.a_2 forest = Timber.a;
        forest.k("PromptTextField");
        forest.b(e, "requestFocus offset OOB");
      }
      ub.i2_2 controller = this.keyboardController;
      // A null controller skips only this step; the focus request has already run by then.
      if (controller != null) {
        ((ub.m1_2) controller).b();
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
