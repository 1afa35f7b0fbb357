/*
 * Wraps a stored string in an event and passes it to a stored callback when invoked: kind 0 sends
 * a PlanVariationEvent, and any other kind sends a UsernameSuggestionClicked. The callback's
 * result is discarded and kotlin.Unit.INSTANCE is always returned.
 */
package app.lambdas;

import app.subscription.PlanVariationEvent;

import ai.leonardo.onboarding.UsernameSuggestionClicked;

public final class ConsumerAction implements ux.a_2 {
    public final int kind;
    public final ux.d_2 elements;
    public final String element;

    public ConsumerAction(int i, String str, ux.d_2 function1) {
        this.kind = i;
        this.elements = function1;
        this.element = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ux.d_2 function1 = this.elements;
        String str = this.element;
        switch (i) {
            case 0:
                function1.invoke(new PlanVariationEvent(str));
                break;
            default:
                function1.invoke(new UsernameSuggestionClicked(str));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
