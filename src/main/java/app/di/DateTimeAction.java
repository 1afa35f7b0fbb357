/*
 * Zero-argument callback that wraps the stored ZonedDateTime in a resubscribe event and hands it
 * to action, with $r8$classId choosing which event type is sent.
 */
package app.di;

import java.time.ZonedDateTime;

public final class DateTimeAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function1 action;
    public final ZonedDateTime time;

    /**
     * The same time instance is kept for the callback's life, so repeated invokes send events
     * carrying the same time.
     */
    public DateTimeAction(kotlin.jvm.functions.Function1 action, ZonedDateTime zonedDateTime, int i) {
        this.$r8$classId = i;
        this.action = action;
        this.time = zonedDateTime;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 both report a dismissal. Any other id reports confirmation of the same time.
        // Always returns unit.
        switch (this.$r8$classId) {
            case 0:
                this.action.invoke(new OnResubscribeDismissed(this.time));
                break;
            case 1:
                this.action.invoke(new OnResubscribeDismissed(this.time));
                break;
            default:
                this.action.invoke(new OnResubscribeConfirmed(this.time));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
