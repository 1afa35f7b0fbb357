/*
 * Base session for a connected Custom Tabs service. It holds the service interface and the
 * component it came from. createSession builds a new callback stub for each call and registers it
 * with the service, returning a handle or null.
 */
package app.customtabs;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public abstract class CustomTabsSessionBase {
    public final ComponentName componentName;
    public final y7.d_2 service;

    public CustomTabsSessionBase(y7.d_2 service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public final CustomTabsSessionHandle createSession() {
        y7.d_2 service = this.service;
        CustomTabsCallbackStub callback = new CustomTabsCallbackStub();
        // Registering the stub as its own local interface lets callers in the same process get it
        // back directly from queryLocalInterface.
        callback.attachInterface(callback, y7.a_2.b);
        new Handler(Looper.getMainLooper());
        try {
            // A false answer or a RemoteException both yield null, so callers must check for null
            // before using the handle.
            if (!((y7.b_2) service).a(callback)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        return new CustomTabsSessionHandle(callback, this.componentName);
    }
}
