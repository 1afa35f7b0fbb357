/*
 * Zero-argument callback that runs a wrapped action and always returns Unit, discarding the
 * action's own result. kind selects a branch, but every branch makes the same call, and only kind
 * 28 differs by allowing a null action. EditDialogContent builds one with kind 1 to run its
 * dismiss callback from a remembered click handler.
 */
package app.generation3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchedAction implements Function0 {
    /**
     * Selects the branch in invoke. No range is checked, so any int is accepted.
     */
    public final int  kind;
    /**
     * May be null only for kind 28. Every other kind calls it directly, so a null action there
     * throws NullPointerException when invoked.
     */
    public final                  Function0 action;

    public SwitchedAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        // For example, new SwitchedAction(onDismiss, 1).invoke() takes case 1, runs onDismiss once
        // and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                // This variant allows a missing action.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            // Reached for any kind not listed, such as -1 or 29. The action runs with no null
            // check, just as in kinds 0 to 27.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
