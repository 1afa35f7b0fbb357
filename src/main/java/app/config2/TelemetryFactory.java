/*
 * An abstract c_2 whose static createDefaultFlow passes the shared e_2.b instance to q0_2.e and
 * returns that same instance as an x_2.
 */
package app.config2;

import com.launchdarkly.sdk.android.q0_2;

import app.coroutines2.p0_2;
import app.coroutines2.x_2;

import jx.e_2;
import jx.f_2;

import ks.c_2;

public abstract class TelemetryFactory implements c_2 {
    public static x_2 createDefaultFlow() {
        f_2 dispatcher = p0_2.a;
        e_2 flag = e_2.b;
        q0_2.e(flag);
        return flag;
    }
}
