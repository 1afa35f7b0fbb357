/*
 * Zero-argument callback that wraps the stored ZonedDateTime in a resubscribe event, hands it to
 * the stored Function1 and returns Unit.
 */
package app.flow;

import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DateTimeAction implements Function0 {
    public final int switchId;
    public final Function1 callback;
    public final ZonedDateTime time;

    public DateTimeAction(Function1 callback, ZonedDateTime time, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // switchId 0 and 1 both send OnResubscribeDismissed. Every other value, negative ones
        // included, falls to default and sends OnResubscribeConfirmed; for example, switchId 2
        // produces a confirmation.
        switch (this.switchId) {
            default: {
                this.callback.invoke((Object)new OnResubscribeConfirmed(this.time));
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke((Object)new OnResubscribeDismissed(this.time));
                return Unit.INSTANCE;
            }
            case 0: {
                this.callback.invoke((Object)new OnResubscribeDismissed(this.time));
                return Unit.INSTANCE;
            }
        }
    }
}
