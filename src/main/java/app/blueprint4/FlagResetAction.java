/*
 * Zero-argument callback that sets a MutableState flag to false and then sends the captured text
 * to a Function1.
 */
package app.blueprint4;

import app.profile2.OnShareProfileClickedAction;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String text;
    public final MutableState flag;

    public FlagResetAction(Function1 function1, String str, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.text = str;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches clear the flag before calling the callback. Kind 0 clears it through
        // BlueprintGenerationsViews.updateFlag and sends the raw string. Any other kind sets
        // Boolean.FALSE directly and wraps the text in OnShareProfileClickedAction.
        switch (this.kind) {
            case 0:
                BlueprintGenerationsViews.updateFlag(this.flag, false);
                this.callback.invoke(this.text);
                return fx.Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke(new OnShareProfileClickedAction(this.text));
                return fx.Unit.INSTANCE;
        }
    }
}
