/*
 * Maps each GradientDirection ordinal to a switch case number: DIAGONAL gives 1 and VERTICAL gives
 * 2. Any other constant keeps the 0 it had when the array was created.
 */
package app.theme;

public abstract class GradientDirectionSwitchMap {
    public static final int[] $SwitchMap$app$theme$GradientDirection;

    static {
        int[] iArr = new int[GradientDirection.values().length];
        try {
            iArr[GradientDirection.DIAGONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GradientDirection.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$theme$GradientDirection = iArr;
    }
}
