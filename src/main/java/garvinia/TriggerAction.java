/*
 * No-argument action that calls NavigationState.handle on its target and returns fx.f0_2.a. Kinds
 * 0, 1 and every other value make the same call, so kind only tells instances apart.
 */
package garvinia;

import app.routing.NavigationState;

public final class TriggerAction implements ux.a_2 {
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
                return fx.f0_2.a;
            case 1:
                NavigationState.handle(target);
                return fx.f0_2.a;
            default:
                NavigationState.handle(target);
                return fx.f0_2.a;
        }
    }
}
