/*
 * Composable callback holding the arguments for ComponentsKt2.renderAnnotatedText and replaying
 * them with the Composer it is given on each invoke. Nine fields go straight through; count
 * becomes the flags word and index is passed unchanged as the last argument.
 */
package app.ui.components;

import java.util.Map;
import java.util.Objects;

public final class ModelContentInvoker implements vx.f_2 {
    public final xb.g_2 config;
    public final ub.l_2 size;
    public final long seed;
    public final na.q_2 model;
    public final ic.k_2 sampler;
    public final int steps;
    public final int height;
    public final Map options;
    public final vx.d_2 onDone;
    public final int count;
    public final int index;

    public ModelContentInvoker(xb.g_2 config, ub.l_2 size, long seed, na.q_2 model, ic.k_2 sampler, int steps, int height, Map options, vx.d_2 onDone, int count, int index) {
        this.config = config;
        this.size = size;
        this.seed = seed;
        this.model = model;
        this.sampler = sampler;
        this.steps = steps;
        this.height = height;
        this.options = options;
        this.onDone = onDone;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Null check only; the Integer's value is ignored.
        Objects.requireNonNull((Integer) p2);
        // count with its lowest bit set is run through updateChangedFlags, e.g. count 0 goes in as
        // 1; unlike in ImageGenContentInvoker, index skips that call.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        ComponentsKt2.renderAnnotatedText(this.config, this.size, this.seed, this.model, this.sampler, this.steps, this.height, this.options, this.onDone, composer, i, this.index);
        return kotlin.Unit.INSTANCE;
    }
}
