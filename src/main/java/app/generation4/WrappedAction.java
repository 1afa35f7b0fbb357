package app.generation4;

import app.lazy.f0_2;

import java.io.InputStream;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Zero-argument function that runs a wrapped block and post-processes its result according to
 * kind. Kind 0 wraps the returned InputStream in fz.b_2 and then fz.f_2. Kind 18 clamps a number
 * to 0..1. Kind 28 returns a List and falls back to hx.t_2.a on a peer-verification failure. Kinds
 * 16 and 17 return true. Every other kind runs the block and returns f0_2.a.
 */
public final class WrappedAction implements vx.a_2 {

    public final int kind;

    public final vx.a_2 block;

    public WrappedAction(int i, vx.a_2 function0) {
        this.kind = i;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        // Kind 5 shares the default branch, so an unknown kind such as 42 runs the block and
        // returns f0_2.a instead of failing.
        switch (this.kind) {
            case 0:
                // The block must return an InputStream or null; any other type throws
                // ClassCastException here.
                final InputStream inputStream = (InputStream) this.block.invoke();

                // A null stream fails fast with IllegalStateException instead of being wrapped.
                if (inputStream == null) {
                    throw new IllegalStateException("Failed to open input stream for upload");
                }

                // reading the field makes sure fz.c_2 is initialised before the stream wrappers
                int streamConstant = fz.c_2.a;
                fz.b_2 source = new fz.b_2(inputStream);
                return new fz.f_2(source);
            case 1:
                this.block.invoke();
                return f0_2.a;
            case 2:
                this.block.invoke();
                return f0_2.a;
            case 3:
                this.block.invoke();
                return f0_2.a;
            case 4:
                this.block.invoke();
                return f0_2.a;
            case 5:
            default:
                this.block.invoke();
                return f0_2.a;
            case 6:
                this.block.invoke();
                return f0_2.a;
            case 7:
                this.block.invoke();
                return f0_2.a;
            case 8:
                this.block.invoke();
                return f0_2.a;
            case 9:
                this.block.invoke();
                return f0_2.a;
            case 10:
                this.block.invoke();
                return f0_2.a;
            case 11:
                this.block.invoke();
                return f0_2.a;
            case 12:
                this.block.invoke();
                return f0_2.a;
            case 13:
                this.block.invoke();
                return f0_2.a;
            case 14:
                this.block.invoke();
                return f0_2.a;
            case 15:
                this.block.invoke();
                return f0_2.a;
            case 16:
                // Kinds 16 and 17 discard the block's result and always report true.
                this.block.invoke();
                return Boolean.TRUE;
            case 17:
                this.block.invoke();
                return Boolean.TRUE;
            case 18:
                // The block must return a Number. Another type throws ClassCastException, and null
                // throws NullPointerException when floatValue is called.
                float saturation = ((Number) this.block.invoke()).floatValue();

                // Clamping examples: -0.3 becomes 0, 1.7 returns 1, and 0.4 passes through
                // unchanged. NaN fails both comparisons and is returned as NaN.
                if (saturation < 0.0f) {
                    saturation = 0.0f;
                }

                if (saturation > 1.0f) {
                    return 1.0f;
                }

                return saturation;
            case 19:
                this.block.invoke();
                return f0_2.a;
            case 20:
                this.block.invoke();
                return f0_2.a;
            case 21:
                this.block.invoke();
                return f0_2.a;
            case 22:
                this.block.invoke();
                return f0_2.a;
            case 23:
                this.block.invoke();
                return f0_2.a;
            case 24:
                this.block.invoke();
                return f0_2.a;
            case 25:
                this.block.invoke();
                return f0_2.a;
            case 26:
                this.block.invoke();
                return f0_2.a;
            case 27:
                this.block.invoke();
                return f0_2.a;
            case 28:
                try {
                    // the never-taken throw lets the checked exception of the invoked block be caught here
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast to List without checking its elements. If the block
                    // throws SSLPeerUnverifiedException, hx.t_2.a is returned instead, while any
                    // other exception propagates.
                    return (List) this.block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return hx.t_2.a;
                }
        }
    }
}
