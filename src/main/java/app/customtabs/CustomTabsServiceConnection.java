/*
 * ServiceConnection for binding to a Custom Tabs service. setApplicationContext must be called
 * before the connection completes, or onServiceConnected throws. On connect, the binder is turned
 * into a y7.d_2, either the same-process object or a y7.b_2 proxy wrapping it. The subclass then
 * receives a new CustomTabsSessionImpl for that service.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context mApplicationContext;

    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsSessionBase session);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Fails fast with IllegalStateException when no context was set, before any service object
        // is built.
        if (this.mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int i = y7.c_2.e;
        y7.d_2 service2 = null;
        // A null binder is passed on as a null service, so the subclass still gets a session, but
        // one without a service.
        if (service == null) {
            service2 = null;
        } else {
            IInterface queryLocalInterface = service.queryLocalInterface(y7.d_2.c);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof y7.d_2)) {
                // Remote service: wrap the binder in a proxy
                y7.b_2 proxy = new y7.b_2();
                proxy.e = service;
                service2 = proxy;
            } else {
                service2 = (y7.d_2)queryLocalInterface;
            }
        }
        // A new session object is created on every connect, including reconnects.
        onCustomTabsServiceConnected(name, new CustomTabsSessionImpl(service2, name));
    }

    public void setApplicationContext(Context mApplicationContext) {
        this.mApplicationContext = mApplicationContext;
    }
}
