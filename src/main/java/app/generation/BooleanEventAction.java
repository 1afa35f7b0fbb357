/*
 * Click action that sends an event or a boolean, built from a stored flag, to a stored callback.
 * classId chooses the shape: a guarded confirm, a negated flag, or one of two clipboard tile
 * events carrying the flag.
 */
package app.generation;

import app.imagepicker2.OnClipboardClicked;
import app.imagepicker2.OnVideoClipboardTileClicked;
import app.ui.common.ConfirmClicked;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanEventAction implements Function0 {
    public final int classId;
    public final boolean $enabled;
    public final Function1 $callback;

    /**
     * Fixes classId at 0, so an action built this way only ever sends ConfirmClicked, and only
     * when enabled is true.
     */
    public BooleanEventAction(Function1 $callback, boolean $enabled) {
        this.classId = 0;
        this.$enabled = $enabled;
        this.$callback = $callback;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // When enabled is false, invoking case 0 does nothing but return Unit.
                if (this.$enabled) {
                    this.$callback.invoke(ConfirmClicked.INSTANCE);
                }
                break;
            case 1:
                // Case 1 and the default send the negated flag; for example, enabled true sends
                // false, which makes these ids toggles.
                this.$callback.invoke(Boolean.valueOf(!this.$enabled));
                break;
            case 2:
                this.$callback.invoke(new OnClipboardClicked(this.$enabled));
                break;
            case 3:
                this.$callback.invoke(new OnVideoClipboardTileClicked(this.$enabled));
                break;
            default:
                this.$callback.invoke(Boolean.valueOf(!this.$enabled));
                break;
        }
        return Unit.INSTANCE;
    }

    public BooleanEventAction(Function1 $callback, boolean $enabled, int classId) {
        this.classId = classId;
        this.$callback = $callback;
        this.$enabled = $enabled;
    }
}
