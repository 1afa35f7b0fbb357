/*
 * Function that casts its argument to Float and passes it to a c1_2 target through t. The kind,
 * fixed at construction, decides whether every value is forwarded or only some.
 */
package app.blueprint.video;

import app.lazy.f0_2;

import app.state8.c1_2;

public final class FloatValueSink implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final c1_2 target;

    public FloatValueSink(c1_2 floatTarget, int i) {
        this.kind = i;
        this.target = floatTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        // Kind 0 forwards anything. Every other kind takes the default branch, where NaN and 0f
        // are dropped because both fail the comparison.
        switch (this.kind) {
            case 0:
                this.target.t(floatValue);
                return f0_2.a;
            default:
                // only positive values are forwarded
                if (floatValue > 0.0F) {
                    this.target.t(floatValue);
                }

                return f0_2.a;
        }
    }
}
