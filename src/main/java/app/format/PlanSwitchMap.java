/*
 * Maps PlanTier ordinals to case numbers 1 through 5 in declaration order, Free to Pro. All five
 * constants are listed, so a slot stays 0 only when a constant is missing at run time, which the
 * caught NoSuchFieldError tolerates.
 */
package app.format;

public abstract class PlanSwitchMap {
    public static final int[] $SwitchMap$app$format$PlanTier;

    static {
        int[] map = new int[PlanTier.values().length];
        try {
            map[PlanTier.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanTier.FreePlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanTier.Basic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanTier.Standard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanTier.Pro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$format$PlanTier = map;
    }
}
