/*
 * A no-argument callback that sends a resubscribe event carrying the stored time to the given
 * handler, then returns unit.
 */
package app.di;

import java.time.ZonedDateTime;

public final class TimeCallback implements ux.a_2 {
    public final int variant;
    public final ux.d_2 callback;
    public final ZonedDateTime time;

    public TimeCallback(ux.d_2 function1, ZonedDateTime zonedDateTime, int i) {
        this.variant = i;
        this.callback = function1;
        this.time = zonedDateTime;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 both send the dismissed event.
            case 0:
                this.callback.invoke(new OnResubscribeDismissed(this.time));
                break;
            case 1:
                this.callback.invoke(new OnResubscribeDismissed(this.time));
                break;
            // Every other variant, for example 2, sends the confirmed event.
            default:
                this.callback.invoke(new OnResubscribeConfirmed(this.time));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
