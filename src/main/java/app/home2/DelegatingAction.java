/*
 * Wraps another Action and runs it when invoked, then returns a result chosen by mode. Modes 1 and
 * 2 return Boolean.TRUE, and every other mode returns the unit value, including negative modes and
 * modes above 28. The wrapped action's own return value is discarded, and an exception it throws
 * passes straight through before any result is chosen.
 */
package app.home2;

import app.functions.Action;
import app.lang.UnitValue;

public final class DelegatingAction implements Action {
    /**
     * Called exactly once on every invoke, whatever the mode, so a null action throws
     * NullPointerException at that call.
     */
    public final Action action;
    /**
     * Only the values 1 and 2 change the result; all other values behave alike.
     */
    public final int mode;

    /**
     * Neither argument is checked, so any int mode and any reference are accepted.
     */
    public DelegatingAction(Action action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: mode 2 runs the action and yields Boolean.TRUE, while mode 5 or 40 runs it and
        // yields unit.
        switch (this.mode) {
            case 0:
                action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                action.invoke();
                return Boolean.TRUE;
            case 2:
                action.invoke();
                return Boolean.TRUE;
            case 3:
                action.invoke();
                return UnitValue.INSTANCE;
            case 4:
                action.invoke();
                return UnitValue.INSTANCE;
            case 5:
                action.invoke();
                return UnitValue.INSTANCE;
            case 6:
                action.invoke();
                return UnitValue.INSTANCE;
            case 7:
                action.invoke();
                return UnitValue.INSTANCE;
            case 8:
                action.invoke();
                return UnitValue.INSTANCE;
            case 9:
                action.invoke();
                return UnitValue.INSTANCE;
            case 10:
                action.invoke();
                return UnitValue.INSTANCE;
            case 11:
                action.invoke();
                return UnitValue.INSTANCE;
            case 12:
                action.invoke();
                return UnitValue.INSTANCE;
            case 13:
                action.invoke();
                return UnitValue.INSTANCE;
            case 14:
                action.invoke();
                return UnitValue.INSTANCE;
            case 15:
                action.invoke();
                return UnitValue.INSTANCE;
            case 16:
                action.invoke();
                return UnitValue.INSTANCE;
            case 17:
                action.invoke();
                return UnitValue.INSTANCE;
            case 18:
                action.invoke();
                return UnitValue.INSTANCE;
            case 19:
                action.invoke();
                return UnitValue.INSTANCE;
            case 20:
                action.invoke();
                return UnitValue.INSTANCE;
            case 21:
                action.invoke();
                return UnitValue.INSTANCE;
            case 22:
                action.invoke();
                return UnitValue.INSTANCE;
            case 23:
                action.invoke();
                return UnitValue.INSTANCE;
            case 24:
                action.invoke();
                return UnitValue.INSTANCE;
            case 25:
                action.invoke();
                return UnitValue.INSTANCE;
            case 26:
                action.invoke();
                return UnitValue.INSTANCE;
            case 27:
                action.invoke();
                return UnitValue.INSTANCE;
            case 28:
                action.invoke();
                return UnitValue.INSTANCE;
            // Covers modes 29 and above and every negative mode.
            default:
                action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
