/*
 * Replays one of three composable calls from a stored string and int. Id 0 draws an option tile
 * label, id 1 a token cost notice, and any other id a themed icon button tagged SoundOnOffButton.
 * The first two forward the stored int as flags with the low bit set, and skip no work. The third
 * reads the incoming flags and may skip.
 */
package app.presetoptions;

import app.lazy.UnitValue;

import app.compose.VeltaVanComposablesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import app.theme.ThemeAccessors;

import app.ui.components.ComponentsKt2;

import graphics.IconTint;

import foundation.Backgrounds;

import androidx.compose.ui.Modifier;

import modifier.ModifierCompanion;

import layout.PaddingModifier;

import layout.Paddings;

import shape.ThemeMode;

import shape.ThemeModes;

public final class SettingsLambda implements functions.Function2 {
    public final /* synthetic */ int $r8$classId;
    public final String f$0;
    public final int f$1;

    /**
     * Selects the icon-button branch; the other constructor lets the caller choose between ids 0
     * and 1.
     */
    public /* synthetic */ SettingsLambda(int value, String text) {
        this.$r8$classId = 2;
        this.f$1 = value;
        this.f$0 = text;
    }

    public /* synthetic */ SettingsLambda(String text, int value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = text;
        this.f$1 = value;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ((Integer) flagsValue).getClass();
                // For example, a stored int of 6 becomes 7 before updateChangedFlags. The break
                // leads to the shared return after the switch.
                PresetOptionsKt.OptionTileLabel(this.f$0, composer, ComposerKt.updateChangedFlags(this.f$1 | 1));
                break;
            case 1:
                ((Integer) flagsValue).getClass();
                VeltaVanComposablesKt.TokenCostInfo(this.f$0, composer, ComposerKt.updateChangedFlags(this.f$1 | 1));
                break;
            default:
                // Unlike branches 0 and 1, this branch reads the incoming flags, so flags of 2
                // pass hasChanges false to shouldExecute.
                int changedFlags = ((Integer) flagsValue).intValue();
                boolean hasChanges = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    AppTheme.Companion.getClass();
                    // The icon takes the theme mode's icon color; the background below takes the
                    // surface color at half alpha.
                    long iconColor = ThemeAccessors.getMode(composer).iconColor.value;
                    Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "SoundOnOffButton");
                    long backgroundColor = IconTint.withAlpha(0.5f, ThemeAccessors.getMode(composer).surfaceColor.value);
                    ThemeMode themeMode = ThemeModes.DEFAULT;
                    // Modifiers are chained as background, then padding of 8 on all sides, then
                    // size 18. The tag modifier is placed ahead of this chain by then.
                    Modifier sizedModifier = PaddingModifier.size(Paddings.paddingAll(Backgrounds.background(ModifierCompanion.INSTANCE, backgroundColor, themeMode), 8), 18);
                    // The stored int is the icon's first argument and the string its third. Both
                    // trailing zeros are fixed flags.
                    ComponentsKt2.icon(this.f$1, iconColor, this.f$0, taggedModifier.then(sizedModifier), composer, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
        }
        return unitValue;
    }
}
