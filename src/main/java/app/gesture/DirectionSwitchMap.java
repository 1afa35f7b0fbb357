/*
 * Builds two lookups from enum ordinals to switch case numbers. ZoomDirection In and Out map to 1
 * and 2, and Direction Up, Down, Left and Right map to 1 through 4. A switch reads a constant's
 * ordinal, looks up the stored number and branches on it, and 0 matches no case.
 */
package app.gesture;

import ui.zoom.Direction;
import ui.zoom.ZoomDirection;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$app$input$ZoomDirection;
    public static final int[] $SwitchMap$app$input$Direction;

    static {
        int[] zoomMapping = new int[ZoomDirection.values().length];
        // Every store has its own try, so a NoSuchFieldError on one constant leaves only that slot
        // at 0 while the rest of the table still fills.
        try {
            zoomMapping[ZoomDirection.In.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zoomMapping[ZoomDirection.Out.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$input$ZoomDirection = zoomMapping;
        // Sized from values(), so every ordinal has a slot even when it has no case.
        int[] directionMapping = new int[Direction.values().length];
        try {
            directionMapping[Direction.Up.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMapping[Direction.Down.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directionMapping[Direction.Left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directionMapping[Direction.Right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$input$Direction = directionMapping;
    }
}
