package app.di;

import java.time.ZonedDateTime;

/**
 * Deferred action that reports a fixed time to the callback when invoked.
 */
public final class DateTimeAction implements vx.a_2 {
    public final int $r8$classId;
    public final vx.d_2 action;
    public final ZonedDateTime time;

    public DateTimeAction(vx.d_2 action, ZonedDateTime zonedDateTime, int i) {
        this.$r8$classId = i;
        this.action = action;
        this.time = zonedDateTime;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 both report a change. Any other id reports confirmation of the same time.
        // Always returns unit.
        switch (this.$r8$classId) {
            case 0:
                this.action.invoke(new DateTimeChanged(this.time));
                break;
            case 1:
                this.action.invoke(new DateTimeChanged(this.time));
                break;
            default:
                this.action.invoke(new DateTimeConfirmed(this.time));
                break;
        }
        return gx.f0_2.a;
    }
}
