/*
 * Maps each VerticalDirection ordinal to a switch case number, TopToBottom to 1 and BottomToTop to
 * 2, leaving 0 for any other constant.
 */
package app.ui.components;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$app$ui$components$VerticalDirection;

    static {
        int[] directionMap = new int[VerticalDirection.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed, so its slot
        // simply stays 0.
        try {
            directionMap[VerticalDirection.TopToBottom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[VerticalDirection.BottomToTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$VerticalDirection = directionMap;
    }
}
