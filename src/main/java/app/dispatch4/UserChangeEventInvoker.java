/*
 * Stores a BrazeUserChangeEvent and, on invoke(), passes it to q0_2.a when the selector is 0, or
 * to q0_2.b for any other value, returning the result.
 */
package app.dispatch4;

import bo.app.q0_2;

import com.braze.events.BrazeUserChangeEvent;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two functions taking a {@link BrazeUserChangeEvent}, picked by the selector.
 * Any selector past the first takes the last branch.
 */
public final class UserChangeEventInvoker implements Function0 {

    public final int selector;

    /**
     * Stored by reference and forwarded unchanged; null is not checked here.
     */
    public final BrazeUserChangeEvent event;

    public UserChangeEventInvoker(BrazeUserChangeEvent brazeUserChangeEvent, int i) {
        this.selector = i;
        this.event = brazeUserChangeEvent;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so 1, 2 or -1 all reach q0_2.b.
        switch (this.selector) {
            case 0: {
                BrazeUserChangeEvent changeEvent = this.event;
                return q0_2.a(changeEvent);
            }
            default: {
                BrazeUserChangeEvent changeEvent = this.event;
                return q0_2.b(changeEvent);
            }
        }
    }

}
