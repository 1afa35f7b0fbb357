/*
 * Turns a selector into one of thirty deferred no-argument static calls over twelve classes and
 * returns the result on invoke. StaticInvoker, BackgroundInvoker and BooleanInvoker have the same
 * shape and differ only in which methods the numbers reach, so a selector means something only for
 * the class it is passed to.
 */
package app.dispatch4;

import bo.app.aj_2;
import bo.app.b3_2;
import bo.app.b_2;
import bo.app.c3_2;
import bo.app.ca_2;
import bo.app.d5;
import bo.app.d6_2;
import bo.app.d7_2;
import bo.app.d9_2;
import bo.app.e1_2;
import bo.app.e2_2;
import bo.app.e3_2;

public final class NoArgInvoker implements ux.a_2 {
    public final int selector;

    public NoArgInvoker(int selector) { this.selector = selector; }

    @Override
    public final Object invoke() {
        // Selector 0 calls aj_2.e. Selector 23 calls e3_2.l before the e, g, h, i, j run, and 29
        // or any out-of-range value calls e3_2.k.
        switch (selector) {
            case 0: return aj_2.e();
            case 1: return aj_2.f();
            case 2: return aj_2.k();
            case 3: return b_2.b();
            case 4: return b3_2.c();
            case 5: return b3_2.d();
            case 6: return c3_2.a();
            case 7: return c3_2.b();
            case 8: return ca_2.a();
            case 9: return ca_2.b();
            case 10: return ca_2.c();
            case 11: return d5.e();
            case 12: return d5.b();
            case 13: return d5.f();
            case 14: return d6_2.b();
            case 15: return d7_2.m();
            case 16: return d9_2.d();
            case 17: return d9_2.a();
            case 18: return d9_2.b();
            case 19: return e1_2.a();
            case 20: return e1_2.b();
            case 21: return e2_2.a();
            case 22: return e2_2.b();
            case 23: return e3_2.l();
            case 24: return e3_2.e();
            case 25: return e3_2.g();
            case 26: return e3_2.h();
            case 27: return e3_2.i();
            case 28: return e3_2.j();
            default: return e3_2.k();
        }
    }
}
