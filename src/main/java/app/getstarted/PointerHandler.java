/*
 * Pointer-input handler that, for a given scope, hands gesture handling to
 * FutureOption.handleGesture. The handler it passes is a new KeyboardActionHandler around the
 * stored KeyboardActions. $r8$classId picks the variant: 0 builds the handler with 2, and any
 * other id builds it with 3. The coroutine continuation is passed through, so handleGesture may
 * suspend.
 */
package app.getstarted;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.credentials.dispatch.FutureOption;
import app.intrinsics.CoroutineSingletons;
import app.pointer.PointerInputScope;
import kotlin.Unit;
import app.textinput.KeyboardActions;
import app.ui3.KeyboardActionHandler;

import kotlin.coroutines.Continuation;

public final class PointerHandler implements PointerInputEventHandler {
  public final int $r8$classId;
  public final KeyboardActions this$0;

  public PointerHandler(KeyboardActions keyboardActions, int classId) {
    this.$r8$classId = classId;
    this.this$0 = keyboardActions;
  }

  @Override
  public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
    switch (this.$r8$classId) {
      case 0:
        KeyboardActions keyboardActions = (KeyboardActions) this.this$0;
        KeyboardActionHandler keyboardActionHandler = new KeyboardActionHandler(keyboardActions, 2);
        // null and 7 are passed unchanged in both cases, so only the handler variant differs
        // between the two ids.
        Object handleGesture = FutureOption.handleGesture(pointerInputScope, null, keyboardActionHandler, continuation, 7);
        // The suspend marker is passed back so the caller's coroutine waits; any completed result
        // is replaced by Unit.
        return handleGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? handleGesture : Unit.INSTANCE;
      default:
        KeyboardActions keyboardActions2 = (KeyboardActions) this.this$0;
        KeyboardActionHandler keyboardActionHandler2 = new KeyboardActionHandler(keyboardActions2, 3);
        Object handleGesture2 = FutureOption.handleGesture(pointerInputScope, null, keyboardActionHandler2, continuation, 7);
        return handleGesture2 == CoroutineSingletons.COROUTINE_SUSPENDED ? handleGesture2 : Unit.INSTANCE;
    }
  }
}
