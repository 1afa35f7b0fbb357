/*
 * Binder interface whose DESCRIPTOR is built at class load by turning each '$' into '.'.
 */
package app.notification;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {

    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel"
            .replace('$', '.');

}
