/*
 * Binder interface type whose DESCRIPTOR string is built by replacing each '$' with '.'.
 */
package app.notify;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
