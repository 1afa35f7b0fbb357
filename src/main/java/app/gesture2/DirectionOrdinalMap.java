/*
 * Lookup tables from enum ordinals to small case numbers: ZoomDirection In and Out map to 1 and 2,
 * and Direction Up, Down, Left and Right map to 1 through 4. Both arrays are filled once, in the
 * static initializer.
 */
package app.gesture2;

import app.zoom.Direction;
import app.zoom.ZoomDirection;

public abstract class DirectionOrdinalMap {

    public static final int[] $SwitchMap$app$zoom$ZoomDirection;
    public static final int[] $SwitchMap$app$zoom$Direction;

    static {
        // Each slot starts at 0. A constant missing at run time throws NoSuchFieldError, which is
        // swallowed, so that slot stays 0 while the others still fill.
        $SwitchMap$app$zoom$ZoomDirection = new int[ZoomDirection.values().length];
        try {
            $SwitchMap$app$zoom$ZoomDirection[ZoomDirection.In.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$zoom$ZoomDirection[ZoomDirection.Out.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$zoom$Direction = new int[Direction.values().length];
        try {
            $SwitchMap$app$zoom$Direction[Direction.Up.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$zoom$Direction[Direction.Down.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$zoom$Direction[Direction.Left.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$zoom$Direction[Direction.Right.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
