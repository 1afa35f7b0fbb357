/*
 * Builds a table indexed by FeatureType ordinal that holds 1 for BLUEPRINTS and 0 for every other
 * constant. If BLUEPRINTS is absent, every entry stays 0.
 */
package app.blueprints;

import app.feature.FeatureType;

public abstract class BlueprintsSwitchMapThree {
    public static final int[] $SwitchMap$app$feature$FeatureType;

    static {
        int[] is = new int[FeatureType.values().length];
        try {
            is[FeatureType.BLUEPRINTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feature$FeatureType = is;
    }
}
