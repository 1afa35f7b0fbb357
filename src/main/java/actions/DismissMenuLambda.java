/*
 * A zero-argument callback that closes a dropdown menu, then reports a choice to onAction. Kind 0
 * clears the expanded flag through BlueprintGenerationsScreen.setExpanded and passes the bare id;
 * any other kind writes false to the state directly and passes the id wrapped in OptionSelected.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import options.OptionSelected;

public final class DismissMenuLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final String id;
    public final androidx.compose.runtime.MutableState expandedState;

    public DismissMenuLambda(Function1 function1, String str, androidx.compose.runtime.MutableState expandedState, int i) {
        this.kind = i;
        this.onAction = function1;
        this.id = str;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.onAction;
        String str = this.id;
        androidx.compose.runtime.MutableState expandedState = this.expandedState;
        // In both branches the menu is closed before the action runs.
        switch (i) {
            case 0:
                BlueprintGenerationsScreen.setExpanded(expandedState, false);
                function1.invoke(str);
                return Unit.INSTANCE;
            default:
                expandedState.setValue(Boolean.FALSE);
                function1.invoke(new OptionSelected(str));
                return Unit.INSTANCE;
        }
    }
}
