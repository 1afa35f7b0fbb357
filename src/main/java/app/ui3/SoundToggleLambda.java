/*
 * Draws one of three small composables from a captured int and string. Variant 0 sends the string
 * to GeneratorComposables.tokenCostInfo and variant 1 to PresetOptionsUtils.OptionTileLabel, each
 * with the int ORed with 1 as its change word. Any other variant runs Compose's skip check and
 * then draws AppComponentsKt.tintedIcon with the int, a primary content tint and the string. The
 * int is therefore a change word in the first two branches but tintedIcon's first argument in the
 * last.
 */
package app.ui3;

import app.http.engine.PresetOptionsUtils;
import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.ui.components.AppComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundToggleLambda implements Function2 {
    public final int variant;
    public final int value;
    public final String text;

    /**
     * Fixes variant to 2, the tintedIcon branch.
     */
    public SoundToggleLambda(int value, String text) {
        this.variant = 2;
        this.value = value;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer integer = (Integer) obj2;
        switch (mode) {
            case 0: {
                integer.getClass();
                // Bit 0 is ORed into value before updateChangedFlags, so 4 becomes 5; case 1 does
                // the same.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                GeneratorComposables.tokenCostInfo(this.text, composer, flags);
                break;
            }
            case 1: {
                integer.getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                PresetOptionsUtils.OptionTileLabel(this.text, composer, flags2);
                break;
            }
            default: {
                int cast = integer;
                // A low-two-bit value of 2 means nothing changed, so the body can be skipped when
                // shouldExecute agrees.
                boolean changed = (cast & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(changed, cast & 1)) {
                    ThemeVariant.Companion.getClass();
                    long tint = ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary;
                    // Built from the inside out: the innermost call receives the surface primary
                    // colour and 0.5F, and each outer layer wraps the previous result in another
                    // modifier tagged SoundOnOffButton for Sentry.
                    androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "SoundOnOffButton")
                            .e(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "SoundOnOffButton")
                            .e(androidx.compose.foundation.layout.a_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "SoundOnOffButton")
                            .e(androidx.compose.foundation.a_2.b(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "SoundOnOffButton")
                            .e(androidx.compose.ui.Modifier.Companion), fa.v_2.b(0.5F, ThemeAccessorsKt.getSemanticColors(composerImpl).surface.primary), u8.e_2.a)), 8)), 18));
                    AppComponentsKt.tintedIcon(this.value, tint, this.text, modifier, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // This branch returns here, while cases 0 and 1 break to the shared return below;
                // all three yield Unit.
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the caller pick any variant; text comes before value here, the reverse of the
     * two-argument constructor.
     */
    public SoundToggleLambda(String text, int value, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
    }
}
