/*
 * Builds, once at class load, an array indexed by InitMediaType ordinal that maps Generated to 1
 * and Uploaded to 2. A constant missing at run time is skipped, and its slot stays 0.
 */
package omni;

import ai.leonardo.graphql.InitMediaType;

// Ordinal lookup table for switches over InitMediaType.
public abstract class InitMediaTypeMapping {
    public static final int[] $SwitchMap$ai$leonardo$graphql$InitMediaType;

    static {
        int[] iArr = new int[InitMediaType.values().length];
        try {
            iArr[InitMediaType.Generated.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InitMediaType.Uploaded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ai$leonardo$graphql$InitMediaType = iArr;
    }
}
