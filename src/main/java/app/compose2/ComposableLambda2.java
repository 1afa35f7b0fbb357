package app.compose2;

import androidx.compose.runtime.Composer;
import app.lazy.UnitValue;
import cn.ComposeHelperKt;
import vx.f_2;
import app.state8.q_2;

/**
 * Composable lambda over two int values. Kind 0 renders
 * {@link BlueprintOverviewScreen#Item}; any other kind renders
 * {@link ComposeHelperKt#Item} with {@code param} as its changed flags.
 */
public final class ComposableLambda2 implements f_2 {

    /** Selects which composable is rendered. */
    public final int kind;

    /** Primary composition parameter. */
    public final int input;

    /** Second value, or the changed flags for kinds other than 0. */
    public final int param;

    public ComposableLambda2(int input, int param) {
        this.kind = 1;
        this.input = input;
        this.param = param;
    }

    /**
     * Creates the kind 0 variant; the third argument only selects this overload.
     */
    public ComposableLambda2(int input, int param, int dummy) {
        this.kind = 0;
        this.input = input;
        this.param = param;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        Integer changed2 = (Integer) changed;
        // The incoming value is unboxed but not used; the cast still requires an Integer.
        changed2.intValue();
        switch (kind) {
            case 0 -> {
                // Kind 0 passes only the low flag bit and sends param on as a second value, not as
                // flags.
                int changed3 = q_2.K(1);
                BlueprintOverviewScreen.Item(input, param, composer2, changed3);
            }
            default -> {
                // Other kinds set the low bit on param before passing it on, e.g. param 4 goes in
                // as 5.
                int changed3 = q_2.K(param | 1);
                ComposeHelperKt.Item(input, composer2, changed3);
            }
        }
        return UnitValue.INSTANCE;
    }

}
