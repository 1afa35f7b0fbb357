/*
 * Re-runs VideoDimensionsSection with six captured values: the enabled flag, the
 * DimensionsFieldConfiguration, a Map, a List and two callbacks. The composer and flags are
 * supplied at call time. Kind 0, kind 1 and any other value all reach the same call, so kind does
 * not change what is drawn. Each branch casts the first argument to Composer, null-checks the
 * Integer and passes updateChangedFlags(1).
 */
package app.camera.ui;

import app.fieldconfig.DimensionsFieldConfiguration;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {

    public final int kind;
    public final boolean enabled;

    public final DimensionsFieldConfiguration theme;

    public final Map styles;

    public final List items;

    /**
     * Passed in the fifth argument slot of VideoDimensionsSection; onSecond goes in the sixth, so
     * swapping the constructor arguments swaps the callbacks the section receives.
     */
    public final Function1 onFirst;

    public final Function1 onSecond;

    /**
     * The last int becomes kind; the other arguments map by position onto the fields.
     */
    public ThemeContentLambda(boolean z, DimensionsFieldConfiguration dimensionsFieldConfiguration, Map map, List list, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.theme = dimensionsFieldConfiguration;
        this.styles = map;
        this.items = list;
        this.onFirst = function1;
        this.onSecond = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSettingsComposeKt.VideoDimensionsSection(enabled, theme, styles, items, onFirst, onSecond, composer, iK);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSettingsComposeKt.VideoDimensionsSection(enabled, theme, styles, items, onFirst, onSecond, composer, iK);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSettingsComposeKt.VideoDimensionsSection(enabled, theme, styles, items, onFirst, onSecond, composer, iK);
                return UnitValue.INSTANCE;
            }
        }
    }
}
