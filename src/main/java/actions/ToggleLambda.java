/*
 * A zero-argument callback whose form is set by the constructor used. The Function2 form, kind 0,
 * collapses a menu through setExpanded and then calls the function with the id and the boolean.
 * The Function0 and Function1 form, kind 1, runs the first callback, then sends GenerationToggled
 * with the id and the boolean to the second.
 */
package actions;

import gallery.GenerationToggled;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function0 {
    public final int kind;
    /**
     * action and target are loosely typed; which casts in invoke hold depends on the constructor
     * that set kind.
     */
    public final Function action;
    public final Object target;
    public final String id;
    public final boolean value;

    public ToggleLambda(Function0 function0, Function1 function1, String str, boolean z) {
        this.kind = 1;
        this.action = function0;
        this.target = function1;
        this.id = str;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        // E.g. kind 1 treats action as Function0 and target as Function1, matching the first
        // constructor.
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.action;
                BlueprintGenerationsScreen.setExpanded((androidx.compose.runtime.MutableState) this.target, false);
                function2.invoke(this.id, Boolean.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.action;
                Function1 function1 = (Function1) this.target;
                function0.invoke();
                function1.invoke(new GenerationToggled(this.id, this.value));
                return Unit.INSTANCE;
        }
    }

    /**
     * This form sets kind 0 and keeps the expanded state in target.
     */
    public ToggleLambda(Function2 function2, String str, boolean z, androidx.compose.runtime.MutableState expandedState) {
        this.kind = 0;
        this.action = function2;
        this.id = str;
        this.value = z;
        this.target = expandedState;
    }
}
