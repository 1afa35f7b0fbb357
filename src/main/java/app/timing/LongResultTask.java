/*
 * Adapts a Function0 into a named task whose execute() yields a long. The two-argument constructor
 * always passes true to the superclass and sets mode 1, so execute unboxes the action's Number
 * result. The three-argument one forwards its flag and sets mode 0.
 */
package app.timing;

import ux.Function0;

public final class LongResultTask extends BuildConfigFieldsProvider {
    // 0: runs the action and reports -1; otherwise reports the action's long result
    public final int mode;
    public final Function0 action;

    public LongResultTask(String name, Function0 action) {
        super(name, true);
        this.mode = 1;
        this.action = action;
    }

    @Override
    public final long execute() {
        switch (mode) {
            case 0:
                action.invoke();
                return -1L;
            default:
                return ((Number) action.invoke()).longValue();
        }
    }

    public LongResultTask(String name, boolean flag, Function0 action) {
        super(name, flag);
        this.mode = 0;
        this.action = action;
    }
}
