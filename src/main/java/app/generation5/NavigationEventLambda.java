/*
 * No-argument callback that sends one fixed singleton event to onEvent and returns Unit. The event
 * is chosen by the $arity given at construction.
 */
package app.generation5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationEventLambda implements Function0 {
    public final int $arity;
    public final Function1 onEvent;

    public NavigationEventLambda(int i, Function1 function1) {
        this.$arity = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 sends ShowPaywallEvent, 1 CloseEvent, 2 ClearSubscriptionEvent, 3
        // ShareRequestEvent, 4 DeleteVariationEvent and 5 SaveEditEvent. Any other value, such as
        // 6 or -1, falls to default and sends ToggleEvent.
        switch (this.$arity) {
            case 0:
                this.onEvent.invoke(ShowPaywallEvent.INSTANCE);
                break;
            case 1:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                break;
            case 2:
                this.onEvent.invoke(ClearSubscriptionEvent.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(ShareRequestEvent.INSTANCE);
                break;
            case 4:
                this.onEvent.invoke(DeleteVariationEvent.INSTANCE);
                break;
            case 5:
                this.onEvent.invoke(SaveEditEvent.INSTANCE);
                break;
            default:
                this.onEvent.invoke(ToggleEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
