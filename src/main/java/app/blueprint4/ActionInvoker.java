/*
 * Zero-argument callback that sends a click event for a captured Generation to a Function1. Kind 0
 * sends this package's OnGenerationClicked with only the id, and any other kind sends
 * app.genai.ui.OnGenerationClicked with the whole Generation.
 */
package app.blueprint4;

import app.generation3.Generation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Generation host;

    public ActionInvoker(Function1 function1, Generation generation, int i) {
        this.kind = i;
        this.action = function1;
        this.host = generation;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(new OnGenerationClicked(this.host.id));
                return fx.Unit.INSTANCE;
            default:
                this.action.invoke(new app.genai.ui.OnGenerationClicked(this.host));
                return fx.Unit.INSTANCE;
        }
    }
}
