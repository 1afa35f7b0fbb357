/*
 * Maps each MediaType ordinal to a fixed case number for switches over MediaType: Pictures 1,
 * Movies 2, Downloads 3. Any slot left at 0 matches no case.
 */
package app.remoteconfig;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$app$remoteconfig$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError leaves only that slot at 0.
        try {
            iArr[MediaType.Pictures.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaType.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MediaType.Downloads.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$remoteconfig$MediaType = iArr;
    }
}
