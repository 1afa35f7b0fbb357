/*
 * Serves as a zero-argument click callback that turns a stored FenveLiaItem into one event and
 * passes that event to a handler.
 */
package app.fenvelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.UnitValue;

public final class ListenerRunner implements Function0 {
    public final int variant;
    public final Function1 handler;
    public final FenveLiaItem target;

    public ListenerRunner(Function1 handler, FenveLiaItem fenveLiaItem, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.target = fenveLiaItem;
    }

    @Override
    public final Object invoke() {
        // 0 sends ItemLongPress, 1 ItemClick and 2 PreviewClick; any other value, including a
        // negative one, sends DeleteClick. A new event object is created on each call.
        switch (this.variant) {
            case 0:
                this.handler.invoke(new ItemLongPress(this.target));
                break;
            case 1:
                this.handler.invoke(new ItemClick(this.target));
                break;
            case 2:
                this.handler.invoke(new PreviewClick(this.target));
                break;
            default:
                this.handler.invoke(new DeleteClick(this.target));
                break;
        }
        // Returns Unit and discards whatever the handler returned.
        return UnitValue.INSTANCE;
    }
}
