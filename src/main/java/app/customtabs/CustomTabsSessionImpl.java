/*
 * Concrete session with no behavior of its own; it lets CustomTabsServiceConnection instantiate
 * CustomTabsSessionBase.
 */
package app.customtabs;

import android.content.ComponentName;

public final class CustomTabsSessionImpl extends CustomTabsSessionBase {
    public CustomTabsSessionImpl(y7.d_2 service, ComponentName componentName) {
        super(service, componentName);
    }
}
