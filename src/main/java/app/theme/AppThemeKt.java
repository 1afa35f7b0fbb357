/*
 * Wraps composable content in the app theme. AppTheme resolves a Dispatcher, creating and storing
 * one when the caller omits it. It derives a Configuration whose night-mode bits match the chosen
 * ThemeVariant, then provides that configuration with the theme's colors, color scheme, typography
 * and gradients through the locals declared here before running the content. Finally it registers
 * a restart block that carries the same arguments.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.configuration.DefaultsProvider;
import app.ui.components.AppThemeRestartBlock;
import app.dispatch.e_2;
import app.dispatch.s_2;
import app.dispatch.v_2;
import app.dispatch.w1_2;
import app.dispatch.w2_2;
import app.dispatch.x1_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AppThemeKt {
    public static final w2_2 ColorsLocal = new w2_2(new DefaultsProvider(4));
    public static final w2_2 ColorSchemeLocal = new w2_2(new DefaultsProvider(5));
    public static final w2_2 TypographyLocal = new w2_2(new DefaultsProvider(6));
    public static final w2_2 GradientsLocal = new w2_2(new DefaultsProvider(7));
    public static final w2_2 ThemeDefaultsLocal = new w2_2(new DefaultsProvider(8));

    public static final void AppTheme(Dispatcher dispatcher, final ComposableLambda composableLambda, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2039927340);
        // Bit 1 of i2 marks dispatcher as omitted, which sets bit 2 in i3 directly; otherwise
        // composerImpl.changed(dispatcher) picks 4 or 2.
        int i3 = (i2 & 1) != 0 ? i | 2 : (composerImpl.changed(dispatcher) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composerImpl.startDefaults();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    int i4 = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).uiMode;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A stored value equal to Composer.Empty counts as empty, so a Dispatcher is made once,
                    // stored with h0 and reused on later passes.
                    if (rememberedValue == emptyComposerKey) {
                        rememberedValue = new Dispatcher();
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    dispatcher = (Dispatcher) rememberedValue;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The provided theme is always the dark variant.
            final ThemeVariant appTheme = ThemeVariant.TWENTYSIX_DARK;
            final v_2 providedCompositionLocal = AndroidCompositionLocals_androidKt.a;
            Configuration configuration = (Configuration) composerImpl.consume(providedCompositionLocal);
            // Using | instead of || makes both calls always run; the configuration is rebuilt only
            // when either reports a change or when nothing is stored yet.
            boolean changed = composerImpl.changed(appTheme.ordinal()) | composerImpl.changed(configuration);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == emptyComposerKey) {
                int i6 = appTheme.isLight() ? 16 : 32;
                // Force the night-mode bits of uiMode to match the theme.
                if ((configuration.uiMode & 48) != i6) {
                    Configuration configuration2 = new Configuration(configuration);
                    // 16 and 32 are Configuration.UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES, 48 is
                    // their mask and -49 is ~48. For example, with the dark theme and uiMode 17:
                    // 17 & 48 = 16, not 32, so (17 & -49) | 32 = 33. Copying first leaves the
                    // local's own Configuration unchanged.
                    configuration2.uiMode = (configuration2.uiMode & -49) | i6;
                    configuration = configuration2;
                }
                composerImpl.updateRememberedValue(configuration);
                rememberedValue2 = configuration;
            }
            s_2.b(new w1_2[]{providedCompositionLocal.a((Configuration) rememberedValue2), ColorsLocal.a(appTheme), ColorSchemeLocal.a(appTheme.getThemeColors()), TypographyLocal.a(appTheme.getThemeTypography()), GradientsLocal.a(appTheme.getThemeGradients())}, composableLambda, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        x1_2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AppThemeRestartBlock(dispatcher, composableLambda, i, i2));
        }
    }
}
