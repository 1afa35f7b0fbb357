/*
 * Pairs the callback stub registered by CustomTabsSessionBase.createSession with the service
 * component it was registered against.
 */
package app.customtabs;

import android.content.ComponentName;

public final class CustomTabsSessionHandle {
    public final CustomTabsCallbackStub binder;
    public final ComponentName componentName;

    public CustomTabsSessionHandle(CustomTabsCallbackStub binder, ComponentName componentName) {
        this.binder = binder;
        this.componentName = componentName;
    }
}
