/*
 * Wraps a composable in a theme. AppTheme takes the variant's typography, colors and gradients and
 * builds a Configuration whose night-mode bits match the variant. It then provides all of these to
 * the composable, bound to the static holders and to the Configuration key. The adjusted
 * Configuration is remembered and rebuilt only when the variant or the system configuration
 * changes.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.blueprint2.ProviderLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dropdown.ContentLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerHelpers;
import androidx.compose.runtime.ComposerImpl;
import app.runtime.EmptyMarker;
import app.runtime.EpochHost;
import app.runtime.NullSerializer;
import app.runtime.ProvidedValue;
import app.runtime.RecomposeScope;

public abstract class ThemeKt {
    /**
     * AppTheme binds this holder to the ThemeVariant itself, smallShape to its colors, mediumShape
     * to its typography and largeShape to its gradients; extraLargeShape is not provided there.
     */
    public static final EpochHost defaultShape = new EpochHost(new ProviderLambda(9));
    public static final EpochHost smallShape = new EpochHost(new ProviderLambda(10));
    public static final EpochHost mediumShape = new EpochHost(new ProviderLambda(11));
    public static final EpochHost largeShape = new EpochHost(new ProviderLambda(12));
    public static final EpochHost extraLargeShape = new EpochHost(new ProviderLambda(13));

    // Provides the theme with its colors, typography and gradients, and a configuration whose night mode matches the theme.
    public static final void AppTheme(KeyRecord content, ComposableLambda composable, Composer $composer, int $changed, int i) {
        int changes;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-2039927340);
        // Content counts as changed (4) only when the caller passed it (bit 0 of i clear) and the
        // composer sees a new value; otherwise the flag is 2.
        int $dirty = $changed | (((i & 1) != 0 || !$composer2.changed(content)) ? 2 : 4);
        if (!$composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            EmptyMarker saver$iv = ComposerEmpty.empty;
            // On a restart whose defaults are still valid, the earlier default for content is
            // kept.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else if ((i & 1) != 0) {
                int uiMode = ((Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.a)).uiMode;
                Object remembered = $composer2.rememberedValue();
                if (remembered == saver$iv) {
                    remembered = new KeyRecord();
                    $composer2.updateRememberedValue(remembered);
                }
                content = (KeyRecord) remembered;
            }
            $composer2.endDefaults();
            // The variant is fixed to the dark one, the enum's only constant.
            ThemeVariant $this$get_u24default_u24 = ThemeVariant.TWENTYSIX_DARK;
            Typography themeContentTypography = $this$get_u24default_u24.getThemeTypography();
            SemanticColors themeContentColors = $this$get_u24default_u24.getThemeColors();
            Gradients themeContentGradients = $this$get_u24default_u24.getThemeGradients();
            NullSerializer localConfig = AndroidCompositionLocals_androidKt.a;
            Configuration systemConfig = (Configuration) $composer2.consume(localConfig);
            boolean cachedConfig = $composer2.changedInt($this$get_u24default_u24.ordinal()) | $composer2.changed(systemConfig);
            Object $i$a$CachedAppTheme = $composer2.rememberedValue();
            // Rebuilt on first composition or when the variant ordinal or the system Configuration
            // changes; otherwise the remembered one is reused.
            if (cachedConfig || $i$a$CachedAppTheme == saver$iv) {
                // The target night bits are UI_MODE_NIGHT_YES (32) for a dark variant and
                // UI_MODE_NIGHT_NO (16) for a light one; 48 is UI_MODE_NIGHT_MASK.
                if (!$this$get_u24default_u24.isLight()) {
                    changes = 32;
                } else {
                    changes = 16;
                }
                int $this$getThemeAwareConfig_u24lambda_u2410_u24changes = changes;
                if ((systemConfig.uiMode & 48) != $this$getThemeAwareConfig_u24lambda_u2410_u24changes) {
                    // Clears the night bits and sets the target. For example, a system uiMode of
                    // 17 with the dark variant gives 17 & -49 = 1, then 1 | 32 = 33.
                    $this$getThemeAwareConfig_u24lambda_u2410_u24changes = systemConfig.uiMode & -49 | $this$getThemeAwareConfig_u24lambda_u2410_u24changes;
                    // A copy is changed, so the Configuration consumed from the composition stays
                    // as it was.
                    systemConfig = new Configuration(systemConfig);
                    systemConfig.uiMode = $this$getThemeAwareConfig_u24lambda_u2410_u24changes;
                }
                $composer2.updateRememberedValue(systemConfig);
                $i$a$CachedAppTheme = systemConfig;
            }
            ComposerHelpers.provide(new ProvidedValue[]{localConfig.provides((Configuration) $i$a$CachedAppTheme), defaultShape.provides($this$get_u24default_u24), smallShape.provides(themeContentColors), mediumShape.provides(themeContentTypography), largeShape.provides(themeContentGradients)}, composable, $composer2, 56);
        }
        RecomposeScope $composer22 = $composer2.endRestartGroup();
        // A non-null scope can be restarted; it receives a ContentLambda built from the current
        // content, composable and flags.
        if ($composer22 != null) {
            $composer22.updateScope = new ContentLambda(content, composable, $changed, i, 17);
        }
    }
}
