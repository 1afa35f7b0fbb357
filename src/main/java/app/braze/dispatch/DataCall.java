/*
 * Lazily runs one of eleven static calls on the captured h8_2 owner, choosing by selector when
 * invoke runs; selectors 0 to 9 pick one call each, and every other value falls to sd_2.c.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.a6_2;
import app.core.de_2;
import app.core.ge_2;
import app.core.h8_2;
import app.core.rd_2;
import app.core.sd_2;

public final class DataCall implements Function0 {
    public final int selector;
    public final h8_2 owner;

    public DataCall(h8_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The selector numbers are fixed by whoever builds the call, so renumbering cases changes
        // which method runs.
        switch (this.selector) {
            case 0: return a6_2.a(this.owner);
            case 1: return de_2.c(this.owner);
            case 2: return de_2.d(this.owner);
            case 3: return de_2.g(this.owner);
            case 4: return de_2.f(this.owner);
            case 5: return ge_2.b(this.owner);
            case 6: return ge_2.c(this.owner);
            case 7: return ge_2.d(this.owner);
            case 8: return rd_2.a(this.owner);
            case 9: return sd_2.b(this.owner);
            default: return sd_2.c(this.owner);
        }
    }
}
