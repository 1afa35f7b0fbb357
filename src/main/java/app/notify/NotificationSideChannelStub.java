/*
 * Implements INotificationSideChannel by returning the IBinder held in the public binder field,
 * which is null until assigned.
 */
package app.notify;

import android.os.IBinder;

public final class NotificationSideChannelStub implements INotificationSideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
