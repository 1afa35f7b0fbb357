/*
 * Zero-argument function whose behaviour is fixed by the component number given at construction.
 * Every value except 5 invokes the wrapped action once and returns Unit.INSTANCE.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps an action; most variants run it and return {@link Unit}, variant 5 hands it to the Braze helper.
 */
public final class ActionWrapper implements Function0 {
    public final Function0 $action;
    public final int $component;

    public ActionWrapper(Function0 action, int component) {
        this.$component = component;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$component) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 5:
                // Here the action is not invoked by this method: it is handed as an object to
                // com.braze.c.a, and whatever that returns becomes invoke's result.
                return com.braze.c.a(this.$action);
            case 6:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$action.invoke();
                return Unit.INSTANCE;
            // Negative numbers and numbers above 7 land here and act exactly like 0.
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
