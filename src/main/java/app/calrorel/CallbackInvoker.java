/*
 * Holds the arguments of one CalroRelContent call so it can be replayed through the two-argument
 * invoke, which always returns UnitValue.INSTANCE.
 */
package app.calrorel;

import app.lazy.UnitValue;

import app.state8.ComposeContext;
import app.state8.ComposeFlags;

import functions.Callback1;
import functions.Callback2;

/**
 * Re-invokes CalroRelContent with the captured state and callback. Every variant takes the
 * same path.
 */
public final class CallbackInvoker implements Callback2 {
    public final int variant;
    public final RatingContent state;
    public final Callback1 callback;
    public final int flags;

    public CallbackInvoker(RatingContent state, Callback1 callback, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedBits) {
        ComposeContext composer = (ComposeContext) composerObj;
        // Bit 0 is set on the stored flags before ComposeFlags.updateFlags, so flags 4 become 5;
        // changedBits must be an Integer, since the cast on the next line throws otherwise, but
        // its value is never read.
        int i = flags | 1;
        ((Integer) changedBits).getClass();
        switch (variant) {
            case 0: {
                int w = ComposeFlags.updateFlags(i);
                CalroRelScreen.CalroRelContent(state, callback, composer, w);
                break;
            }
            default: {
                int w = ComposeFlags.updateFlags(i);
                CalroRelScreen.CalroRelContent(state, callback, composer, w);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
