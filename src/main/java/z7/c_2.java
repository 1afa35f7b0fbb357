/*
 * IInterface holding in d an interface name whose '$' separators are replaced by dots.
 */
package z7;

import android.os.IInterface;

public interface c_2 extends IInterface {
    String d = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
