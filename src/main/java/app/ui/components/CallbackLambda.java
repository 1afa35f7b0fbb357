/*
 * Provides four no-argument callbacks in one class. kind, fixed by the constructor, decides how
 * first, second and third are cast and used in invoke. Kinds 0, 1 and 3 call other functions and
 * return kotlin.Unit.INSTANCE, while kind 2 returns a computed qc.f_2.
 */
package app.ui.components;

public final class CallbackLambda implements ux.a_2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    // Kind 0: passes one of two values, chosen by the flag, to the callback
    public CallbackLambda(boolean flag, Object first, Object second, ux.d_2 third) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Kind 1: clears the state flag, then forwards the text and the flag
    public CallbackLambda(ux.f_2 first, String second, boolean flag, androidx.compose.runtime.MutableState third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    // Kind 2: returns a size computed from the density, the state and the provider
    public CallbackLambda(androidx.compose.ui.unit.Density first, boolean flag, ux.a_2 second, androidx.compose.runtime.MutableIntState third) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    // Kind 3: runs the action, then sends an event made from the text and the flag
    public CallbackLambda(ux.a_2 first, ux.d_2 third, String second, boolean flag) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Object result;
        ux.d_2 onClick1;
        switch (kind) {
            case 0: {
                onClick1 = (ux.d_2)this.third;
                if(this.flag) {
                    result = this.first;
                } else {
                    result = this.second;
                }

                // Example: SegmentedControlLambda builds kind 0 with shape as first and height as
                // second, so a selected control sends shape.
                onClick1.invoke(result);
                break;
            }
            case 1: {
                ux.f_2 onClick2 = (ux.f_2)this.first;
                String value = (String)this.second;
                // Runs before the forwarded call, so whatever g0.f1_2.i sets with false is already
                // in place when onClick2 is invoked.
                g0.f1_2.i((androidx.compose.runtime.MutableState)this.third, false);
                onClick2.invoke(value, this.flag);
                break;
            }
            case 2: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density)this.first;
                ux.a_2 provider = (ux.a_2)this.second;
                // The value from third.s() is converted through density.m0 into size. With flag
                // true, the result is ix.a_2.O applied to that size and the provider's value;
                // otherwise it is the provider's value alone.
                float size = density.m0(((androidx.compose.runtime.MutableIntState)this.third).getIntValue());
                float dp;
                if(this.flag) {
                    dp = ((qc.f_2)ix.a_2.O(new qc.f_2(size), (Comparable)provider.invoke())).a;
                } else {
                    dp = ((qc.f_2)provider.invoke()).a;
                }

                // Kind 2 returns here and never reaches the kotlin.Unit.INSTANCE return below.
                return new qc.f_2(dp);
            }
            default: {
                ux.a_2 action = (ux.a_2)this.first;
                onClick1 = (ux.d_2)this.third;
                String name = (String)this.second;
                // The action finishes before onClick1 receives the x3.l0_2 built from name and
                // flag.
                action.invoke();
                onClick1.invoke(new x3.l0_2(name, this.flag));
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
