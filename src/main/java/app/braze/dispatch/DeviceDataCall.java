/*
 * Holds a p9_2 owner and on invoke passes it to eb_2.a when selector is 0, or to h5_2.a for any
 * other value.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.eb_2;
import app.core.h5_2;
import app.core.p9_2;

public final class DeviceDataCall implements Function0 {
    public final int selector;
    public final p9_2 owner;

    public DeviceDataCall(p9_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return eb_2.a(this.owner);
            default: return h5_2.a(this.owner);
        }
    }
}
