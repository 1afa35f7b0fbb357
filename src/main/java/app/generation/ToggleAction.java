/*
 * Function0 that sends a value derived from a stored flag to a callback, with kind choosing the
 * value. Kind 0, also set by the two-argument constructor, sends ToggleOn only when the flag is
 * true and otherwise does nothing. Kind 1 and kinds above 3 send the negated flag. Kinds 2 and 3
 * wrap the flag in clipboard click events.
 */
package app.generation;

import app.gartetix.ui.ToggleOn;
import app.imagepicker2.OnClipboardClicked;
import app.imagepicker2.OnVideoClipboardTileClicked;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Function1 callback;

    public ToggleAction(Function1 callback, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.callback = callback;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:

                if (this.enabled) {
                    this.callback.invoke(ToggleOn.INSTANCE);
                }

                return Unit.INSTANCE;
            case 1:

                // enabled ^ true is the negation, so true sends false. The value reaches the
                // callback as a boxed Boolean.
                this.callback.invoke(this.enabled ^ true);
                break;
            case 2:

                this.callback.invoke((new OnClipboardClicked(this.enabled)));
                break;
            case 3:

                this.callback.invoke((new OnVideoClipboardTileClicked(this.enabled)));
                break;
            default:

                this.callback.invoke(this.enabled ^ true);
                break;
        }

        return Unit.INSTANCE;

    }

    public ToggleAction(Function1 callback, boolean enabled, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

}
