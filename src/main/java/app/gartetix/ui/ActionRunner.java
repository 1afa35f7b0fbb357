/*
 * Adapts a Function0 into another Function0 that runs the wrapped action and always returns Unit.
 * The kind value chooses a switch branch, but every branch makes the same single call to action.
 * The only difference is that kind 27 checks for null first.
 */
package app.gartetix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
    }

    @Override
    public final Object invoke() {
      // Any kind outside 0 to 28, negative ones included, falls to default and still runs action
      // once.
      switch (kind) {
        case 0: action.invoke();
        break;
        case 1: action.invoke();
        break;
        case 2: action.invoke();
        break;
        case 3: action.invoke();
        break;
        case 4: action.invoke();
        break;
        case 5: action.invoke();
        break;
        case 6: action.invoke();
        break;
        case 7: action.invoke();
        break;
        case 8: action.invoke();
        break;
        case 9: action.invoke();
        break;
        case 10: action.invoke();
        break;
        case 11: action.invoke();
        break;
        case 12: action.invoke();
        break;
        case 13: action.invoke();
        break;
        case 14: action.invoke();
        break;
        case 15: action.invoke();
        break;
        case 16: action.invoke();
        break;
        case 17: action.invoke();
        break;
        case 18: action.invoke();
        break;
        case 19: action.invoke();
        break;
        case 20: action.invoke();
        break;
        case 21: action.invoke();
        break;
        case 22: action.invoke();
        break;
        case 23: action.invoke();
        break;
        case 24: action.invoke();
        break;
        case 25: action.invoke();
        break;
        case 26: action.invoke();
        break;
        // Only here is a null action skipped. With any other kind, a null action throws
        // NullPointerException before Unit is returned.
        case 27: if (action != null) action.invoke();
        break;
        case 28: action.invoke();
        break;
        default: action.invoke();
      }
      return Unit.INSTANCE;
    }
  }
