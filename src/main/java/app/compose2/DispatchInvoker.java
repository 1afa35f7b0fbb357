package app.compose2;

import app.actions.ActionTarget;
import app.lazy.UnitValue;
import vx.a_2;

/**
 * Zero-arg callback that calls {@link ActionTarget#perform()}.
 * Every kind does the same.
 */
public final class DispatchInvoker implements a_2 {

    /** Branch selector; all branches perform the same call. */
    public final int kind;

    /** Object whose action is performed. */
    public final ActionTarget target;

    public DispatchInvoker(ActionTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and always performs the target's action, then returns the unit value as the
     * callback result.
     */
    @Override
    public Object invoke() {
        target.perform();
        return UnitValue.INSTANCE;
    }
}
