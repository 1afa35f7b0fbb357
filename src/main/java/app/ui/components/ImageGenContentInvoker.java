/*
 * Composable callback that captures ten call arguments plus two flag words and replays them into
 * ComponentsKt.PrimaryButton each time Compose invokes it with a Composer. count and index are not
 * rendered values here: both pass through updateChangedFlags and fill the last two int parameters.
 */
package app.ui.components;

import java.util.Objects;

public final class ImageGenContentInvoker implements vx.f_2 {
    public final String prompt;
    public final na.q_2 model;
    public final long seed;
    public final ub.l_2 size;
    public final int steps;
    public final ChipShape style;
    public final ChipSize format;
    public final float strength;
    public final boolean enabled;
    public final vx.a_2 callback;
    public final int count;
    public final int index;

    public ImageGenContentInvoker(String prompt, na.q_2 model, long seed, ub.l_2 size, int steps, ChipShape style, ChipSize format, float strength, boolean enabled, vx.a_2 callback, int count, int index) {
        this.prompt = prompt;
        this.model = model;
        this.seed = seed;
        this.size = size;
        this.steps = steps;
        this.style = style;
        this.format = format;
        this.strength = strength;
        this.enabled = enabled;
        this.callback = callback;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The Integer argument is only null-checked; its value plays no part in the call.
        Objects.requireNonNull((Integer) p2);
        // Only count gets its lowest bit set first, e.g. 4 becomes 5, while index is updated as
        // stored.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index);
        ComponentsKt.PrimaryButton(this.prompt, this.model, this.seed, this.size, this.steps, this.style, this.format, this.strength, this.enabled, this.callback, composer, i, i2);
        return kotlin.Unit.INSTANCE;
    }
}
