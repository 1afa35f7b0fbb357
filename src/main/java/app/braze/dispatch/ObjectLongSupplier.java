/*
 * Pairs an untyped payload with a long. On invoke, it casts the payload to the type the selector
 * requires, then passes both to a static or instance call.
 */
package app.braze.dispatch;

import app.core.m6_2;
import app.core.ma_2;

import com.braze.Braze;
import com.braze.BrazeUser;

import fa.q0_2;
import fa.r_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ObjectLongSupplier implements Function0 {
    public final int selector;
    public final Object payload;
    public final long value;

    public ObjectLongSupplier(int n, long value, Object object) {
        this.selector = n;
        this.payload = object;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Selectors other than 0 to 3 expect a String payload; any other type throws
            // ClassCastException.
            default: {
                return BrazeUser.j((String)payload, this.value);
            }
            case 0: {
                return m6_2.a((m6_2)payload, this.value);
            }
            case 1: {
                return ma_2.a((Map.Entry)payload, this.value);
            }
            case 3: {
                return Braze.Z((Braze)payload, this.value);
            }
            case 2: {
                // Selector 2 needs a payload that implements both r_2 and q0_2. It calls b on that
                // payload, so a null payload throws NullPointerException.
                return ((q0_2)((r_2)this.payload)).b(this.value);
            }
        }
    }
}
