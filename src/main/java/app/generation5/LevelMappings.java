/*
 * Builds, at class initialization, two tables indexed by ordinal that map Low, Medium and High of
 * QualityLevel and DetailLevel to 1, 2 and 3. Each array has one slot per constant the enum has at
 * run time, and any slot not listed keeps 0.
 */
package app.generation5;

import settings.DetailLevel;
import settings.QualityLevel;

public abstract class LevelMappings {
    public static final int[] $SwitchMap$settings$QualityLevel;
    public static final int[] $SwitchMap$settings$DetailLevel;

    static {
        int[] qualityMapping = new int[QualityLevel.values().length];
        // Each constant sits in its own try, so one missing at run time throws a NoSuchFieldError
        // that is swallowed, leaving just that slot at 0.
        try {
            qualityMapping[QualityLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMapping[QualityLevel.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMapping[QualityLevel.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settings$QualityLevel = qualityMapping;
        int[] detailMapping = new int[DetailLevel.values().length];
        try {
            detailMapping[DetailLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detailMapping[DetailLevel.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            detailMapping[DetailLevel.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settings$DetailLevel = detailMapping;
    }
}
