/*
 * Draws a sound on/off icon or replays one of two single-string composables, depending on kind.
 * Kind 0 builds its own modifier chain and reads the theme colours each time it runs. Kinds 1 and
 * 2 only forward label and the captured int with its lowest bit set.
 */
package app.ui.components;

import app.compose.dispatch.GenerationScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.presetoptions.PresetOptionsKt;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import kotlin.Unit;
import foundation.BackgroundKt;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import layout.LayoutModifiersKt;
import layout.SizeModifiers;
import scale.ContentScaleDefaults;
import scale.ContentScaleType;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda: kind 0 draws the sound on/off icon on a translucent background,
 * kinds 1 and 2 re-invoke OptionTileLabel and TokenCostInfo on recomposition.
 */
public final class SoundButtonLambda implements Function2 {

    public final int kind;

    public final int changed;
    public final String label;

    /**
     * This constructor always yields kind 0. In that kind, changed is passed to icon as its first
     * argument rather than used as flags.
     */
    public SoundButtonLambda(int changed, String label) {
        this.kind = 0;
        this.changed = changed;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composerState = (Composer) composerArg;
                int c1 = (Integer) changedArg;
                // For example, incoming 2 sets shouldSkip and calls shouldExecute(false, 0), while
                // incoming 3 calls shouldExecute(true, 1).
                boolean shouldSkip = (c1 & 3) == 2;
                ComposerImpl composerImpl = (ComposerImpl) composerState;
                if (composerImpl.shouldExecute(!shouldSkip, c1 & 1)) {
                    AppTheme.Companion.getClass();
                    long color = ThemeAccessors.colors(composerState).charcoal.value;
                    Modifier contentDescription = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "SoundOnOffButton");
                    // A copy of the zurg theme colour made with 0.5 fills the background, and
                    // charcoal is the icon colour.
                    long background = Colors.copy(0.5F, ThemeAccessors.colors(composerState).zurg.value);
                    ContentScaleType shape = ContentScaleDefaults.Default;
                    // The chain applies background first, then padding of 8, then size 18, all
                    // appended after the content-description modifier.
                    Modifier modifier = contentDescription.then(SizeModifiers.size(LayoutModifiersKt.padding(
                            BackgroundKt.background(Modifier.Companion, background, shape), 8), 18));
                    ComponentsKt.icon(this.changed, color, this.label, modifier, composerState, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int c1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                PresetOptionsKt.OptionTileLabel(label, composer, c1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int c1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                GenerationScreensKt.TokenCostInfo(label, composer, c1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds 1 and 2. A kind 0 built here behaves the same as one from the other
     * constructor.
     */
    public SoundButtonLambda(String label, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.changed = changed;
    }
}
