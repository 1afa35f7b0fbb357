/*
 * A no-argument function whose invoke returns one of many default or lazily built values, chosen
 * by the index fixed at construction. Indices 1 to 8 give serializers for blueprint input and
 * output types. Indices 9 to 13 log a debug message and fall back to theme or visual defaults, 14
 * and 15 give null and a fixed message, and 16 upward return Braze configuration values. invoke
 * keeps no result between calls; each branch runs its expression again.
 */
package app.blueprint2;

import ai.leonardo.blueprints.InputItem$InputType;
import ai.leonardo.blueprints.InputItem$SettingName;
import ai.leonardo.blueprints.OutputItem$OutputType;

import android.os.Build;

import cancel.CancelDefaults;

import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;

import app.dispatch6.DispatchLambda;

import java.lang.annotation.Annotation;

import logging.AndroidLogs;

import serialization.NullSerializer;

import app.theme.ThemeDefinitions;
import app.theme.ThemeVariant;

import timber.log.Timber;

public final class ProviderLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke. Because it is final, one instance always yields the same kind of
     * value.
     */
    public final int index;

    public ProviderLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, negatives included, reaches the default branch and returns
        // BrazeConfigurationProvider.l().
        switch (this.index) {
            case 0:
                return hi.x_2.a(new DispatchLambda(3));
            case 1:
                // Cases 1, 2, 4 and 5 delegate to static members of the InputType and SettingName
                // enums instead of building anything here.
                return InputItem$InputType.Companion.serializer();
            case 2:
                return InputItem$SettingName.Companion.serializer();
            case 3:
                // Cases 3, 7 and 8 each pass an item serializer singleton to sx.d_2 with a second
                // argument of 0.
                return new sx.d_2(PresetOptionItemSerializer.INSTANCE, 0);
            case 4:
                return InputItem$InputType.$r8$lambda$oiua5fExRUrWkdmvjMoABt9vvSI();
            case 5:
                return InputItem$SettingName.$r8$lambda$iHExvoDjhmdHZ9vYYE0Uk5IqBx0();
            case 6:
                // Passes the enum's qualified name, its values(), the names "video" and "image",
                // and one null annotation array for each of those two names.
                return sx.b1_2.e("ai.leonardo.blueprints.OutputItem.OutputType", OutputItem$OutputType.values(), new String[]{"video", "image"}, new Annotation[][]{null, null});
            case 7:
                return new sx.d_2(InputItemSerializer.INSTANCE, 0);
            case 8:
                return new sx.d_2(OutputItemSerializer.INSTANCE, 0);
            case 9:
                // Cases 9 to 11 log that a theme part was not supplied and return the matching
                // part of TWENTYSIX_DARK. Case 12 logs likewise but reads the gradients from
                // ThemeDefinitions.themeColors.
                AndroidLogs.logDebugMessage(Timber.a, "Theme not provided, use LeoTheme {}.");
                return ThemeVariant.TWENTYSIX_DARK;
            case 10:
                AndroidLogs.logDebugMessage(Timber.a, "Theme colors not provided, use LeoTheme {}.");
                return ThemeVariant.TWENTYSIX_DARK.getThemeColors();
            case 11:
                AndroidLogs.logDebugMessage(Timber.a, "Theme typography not provided, use LeoTheme {}.");
                return ThemeVariant.TWENTYSIX_DARK.getThemeTypography();
            case 12:
                AndroidLogs.logDebugMessage(Timber.a, "Theme gradients not provided, use LeoTheme {}.");
                return ThemeDefinitions.themeColors.gradients;
            case 13:
                AndroidLogs.logDebugMessage(Timber.a, "No HazeState provided, use default HazeState");
                float f = ms.e_2.a;
                // The flag handed to ms.m_2 is true on API level 31 and above and false on older
                // devices.
                return new ms.m_2(Build.VERSION.SDK_INT >= 31);
            case 14:
                // Reads the static field before handing out the null default.
                NullSerializer nullSerializer = CancelDefaults.DEFAULT;
                return null;
            case 15:
                // Returns a string literal, so every call gets the same interned instance.
                return "cancelling in-flight call";
            case 16:
                // Cases 16 to 28 and the default forward straight to static Braze builder and
                // provider methods, one method per index.
                return BrazeConfig.Builder.a();
            case 17:
                return BrazeConfig.Builder.c();
            case 18:
                return BrazeConfig.Builder.d();
            case 19:
                return BrazeConfig.Builder.e();
            case 20:
                return BrazeConfigurationProvider.t();
            case 21:
                return BrazeConfigurationProvider.j();
            case 22:
                return BrazeConfigurationProvider.g();
            case 23:
                return BrazeConfigurationProvider.q();
            case 24:
                return BrazeConfigurationProvider.n();
            case 25:
                return BrazeConfigurationProvider.m();
            case 26:
                return BrazeConfigurationProvider.o();
            case 27:
                return BrazeConfigurationProvider.k();
            case 28:
                return BrazeConfigurationProvider.i();
            default:
                return BrazeConfigurationProvider.l();
        }
    }
}
