/*
 * Returns the binder field from asBinder; it stays null until assigned.
 */
package app.notification;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements NotificationSideChannel {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

}
