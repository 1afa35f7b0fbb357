/*
 * Composable callback that keeps fourteen values from its constructor and, when Compose calls it,
 * replays them into ComponentsKt2.renderTextField with the supplied Composer. Twelve fields pass
 * straight through as arguments. width and height do not act as sizes here: width becomes the
 * changed-flags argument and height is passed as the final int.
 */
package app.ui.components;

import java.util.Objects;

public final class ChipContentInvoker implements vx.f_2 {
    public final x2.g_2 config;
    public final na.q_2 model;
    public final vx.d_2 onChange;
    public final vx.a_2 onDone;
    public final String prompt;
    public final String negativePrompt;
    public final Integer seed;
    public final vx.a_2 onError;
    public final boolean enabled;
    public final f9.d1_2 style;
    public final f9.c1_2 size;
    public final cc.k0_2 format;
    public final int width;
    public final int height;

    public ChipContentInvoker(x2.g_2 config, na.q_2 model, vx.d_2 onChange, vx.a_2 onDone, String prompt, String negativePrompt, Integer seed, vx.a_2 onError, boolean enabled, f9.d1_2 style, f9.c1_2 size, cc.k0_2 format, int width, int height) {
        this.config = config;
        this.model = model;
        this.onChange = onChange;
        this.onDone = onDone;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.seed = seed;
        this.onError = onError;
        this.enabled = enabled;
        this.style = style;
        this.size = size;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Only a null check: a null second argument throws NullPointerException, and its value is
        // not otherwise used.
        Objects.requireNonNull((Integer) p2);
        // The lowest bit is set before updateChangedFlags, e.g. width 6 becomes 7, and the result
        // is what the call receives as its flags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        ComponentsKt2.renderTextField(this.config, this.model, this.onChange, this.onDone, this.prompt, this.negativePrompt, this.seed, this.onError, this.enabled, this.style, this.size, this.format, composer, i, this.height);
        return kotlin.Unit.INSTANCE;
    }
}
