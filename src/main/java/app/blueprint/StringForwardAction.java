/*
 * Click action that hands one string from a DisplayBlueprint to a callback, with the constructor's
 * argument order choosing which string.
 */
package app.blueprint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringForwardAction implements Function0 {
    // 0 forwards the blueprint id, any other value forwards the cursor when present
    public final int kind;
    public final DisplayBlueprint source;
    public final Function1 callback;

    /**
     * Putting the blueprint first selects kind 1, which forwards the cursor.
     */
    public StringForwardAction(DisplayBlueprint displayBlueprint, Function1 function1) {
        this.kind = 1;
        this.source = displayBlueprint;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.source.akUuid);
                return Unit.INSTANCE;
            default:
                String str = this.source.cursor;
                // With a null cursor the callback is not invoked at all.
                if (str != null) {
                    this.callback.invoke(str);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Putting the callback first selects kind 0, which forwards akUuid without checking it.
     */
    public StringForwardAction(Function1 function1, DisplayBlueprint displayBlueprint) {
        this.kind = 0;
        this.callback = function1;
        this.source = displayBlueprint;
    }
}
