/*
 * createDispatcher returns the shared static e_2.b after CommonUtils.checkNotNull has checked it,
 * so each call yields that same instance.
 */
package scheduling;

import app.blueprint3.CommonUtils;

import dispatch.Scheduler;

import py.p0_2;
import py.x_2;

import wy.e_2;
import wy.f_2;

public abstract class SchedulerProvider implements Scheduler {
    public static x_2 createDispatcher() {
        f_2 scheduler = p0_2.a;
        e_2 defaultDispatcher = e_2.b;
        CommonUtils.checkNotNull(defaultDispatcher);

        return defaultDispatcher;
    }
}
