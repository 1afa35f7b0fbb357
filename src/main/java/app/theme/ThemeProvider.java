/*
 * Builds five shared holders from ThemeDefaults indexes 0 to 4 and wraps composed content in the
 * theme. Theme resolves its state argument, uses the fixed TWENTYSIX_DARK theme, forces the
 * configuration's night bits to match it, caches that configuration, and passes it with the
 * theme's mode, colors, typography and gradients to x9.q_2.b around content. Its start and end
 * group calls must stay paired.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.picker.DelegatingLambda;
import app.state8.n2_2;
import app.state8.p1_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeProvider {
   public static final n2_2 modeLocal;
   public static final n2_2 colorsLocal;
   public static final n2_2 typographyLocal;
   public static final n2_2 gradientsLocal;
   public static final n2_2 shapesLocal;

   static {
      ThemeDefaults modeDefault = new ThemeDefaults(0);
      modeLocal = new n2_2(modeDefault);
      ThemeDefaults colorsDefault = new ThemeDefaults(1);
      colorsLocal = new n2_2(colorsDefault);
      ThemeDefaults typographyDefault = new ThemeDefaults(2);
      typographyLocal = new n2_2(typographyDefault);
      ThemeDefaults gradientsDefault = new ThemeDefaults(3);
      gradientsLocal = new n2_2(gradientsDefault);
      ThemeDefaults shapesDefault = new ThemeDefaults(4);
      shapesLocal = new n2_2(shapesDefault);
   }

   /**
    * Bit 0 of defaults set means the caller left state out, so a remembered
    * VisibilityUpdateFlowState is used instead.
    */
   public static final void Theme(VisibilityUpdateFlowState state, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      // composer must be an x9.g0_2, or the cast throws ClassCastException.
      x9.g0_2 composerImpl = (x9.g0_2)composer;
      composerImpl.startRestartGroup(-2039927340);
      // With defaults=1 and changed=0, dirty is 2; 2 & 0x13 = 2, not 18, so the body runs.
      // Skipping is possible only when bits 1 and 4 are set and bit 0 is clear.
      int dirty = ((defaults & 1) == 0 && composerImpl.changed(state) ? 4 : 2) | changed;
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composerImpl.startDefaults();
         x9.c_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // When the caller's defaults are already resolved and still valid, this block is skipped
         // and state keeps the passed value.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            int defaultMask = defaults & 1;
         } else if ((defaults & 1) != 0) {
            int uiMode = ((Configuration)composerImpl.consume(AndroidCompositionLocals_androidKt.a)).uiMode;
            Object remembered = composerImpl.rememberedValue();
            // Created only on the first pass; later passes reuse the remembered object, so the
            // state survives recomposition.
            if (remembered == empty) {
               remembered = new VisibilityUpdateFlowState();
               composerImpl.updateRememberedValue(remembered);
            }

            state = (VisibilityUpdateFlowState)remembered;
         }

         composerImpl.endDefaults();
         AppTheme theme = AppTheme.TWENTYSIX_DARK;
         x9.u_2 configurationLocal = AndroidCompositionLocals_androidKt.a;
         Configuration configuration = (Configuration)composerImpl.consume(configurationLocal);
         boolean invalid = composerImpl.changed(theme.ordinal()) | composerImpl.changed(configuration);
         Object cached = composerImpl.rememberedValue();
         // Rebuilt only when the theme ordinal or the incoming configuration changed, or on the
         // first pass.
         if (invalid || cached == empty) {
            // Force the night-mode bits of uiMode to match the theme
            int nightMode;
            if (!theme.isLight()) {
               nightMode = 32;
            } else {
               nightMode = 16;
            }

            // 0x30 is the night mask, with 32 meaning night and 16 not night; uiMode 0x11 under a
            // dark theme becomes 32 | (0x11 & ~0x30) = 0x21, and the copy leaves the consumed
            // Configuration untouched.
            if ((configuration.uiMode & 0x30) != nightMode) {
               configuration = new Configuration(configuration);
               configuration.uiMode = nightMode | configuration.uiMode & ~0x30;
            }

            composerImpl.updateRememberedValue(configuration);
            cached = configuration;
         }

         x9.q_2.b(new f8.r_2[]{configurationLocal.a((Configuration)cached), modeLocal.a(theme), colorsLocal.a(theme.getThemeColors()),
                 typographyLocal.a(theme.getThemeTypography()), gradientsLocal.a(theme.getThemeGradients())}, content, composerImpl, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }

      VisibilityUpdateFlowState finalState = state;
      p1_2 scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The scope receives the resolved state rather than the argument passed in, together with
         // the original changed and defaults values.
         scope.updateScope(new DelegatingLambda(finalState, content, changed, defaults, 25));
      }

   }

}
