package app.ui.panel;

/**
 * Maps each dc.a_2 ordinal to a case number from 1 to 3 for use in switch statements. A constant
 * missing at run time raises NoSuchFieldError, which is caught, so the remaining constants still
 * map and that slot stays 0.
 */
public abstract class CheckStateSwitch {
    public static final int[] $SwitchMap$dc$a_2;

    static {
        int[] mapping = new int[dc.a_2.values().length];
        try {
            mapping[dc.a_2.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[dc.a_2.Indeterminate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[dc.a_2.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dc$a_2 = mapping;
    }
}
