/*
 * No-argument action that calls NavigationState.handle on its target and returns kotlin.Unit.INSTANCE. Kinds
 * 0, 1 and every other value make the same call, so kind only tells instances apart.
 */
package garvinia;

import app.routing.NavigationState;

public final class TriggerAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavigationState target;

    public TriggerAction(NavigationState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavigationState.handle(target);
                return kotlin.Unit.INSTANCE;
            case 1:
                NavigationState.handle(target);
                return kotlin.Unit.INSTANCE;
            default:
                NavigationState.handle(target);
                return kotlin.Unit.INSTANCE;
        }
    }
}
