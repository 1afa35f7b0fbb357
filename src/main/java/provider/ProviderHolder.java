/*
 * Supplies a static getter that returns e_2.b as an x_2, after first passing that same instance to
 * qj.x_2.k.
 */
package provider;

import oy.p0_2;
import oy.x_2;

import vy.e_2;
import vy.f_2;

import wt.d_2;

public abstract class ProviderHolder implements d_2 {

    public static x_2 getDispatcher() {
        f_2 provider = p0_2.a;
        e_2 scheduler = e_2.b;
        qj.x_2.k(scheduler);
        return scheduler;
    }
}
