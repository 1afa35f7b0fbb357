/*
 * When the class initialises, fills one int array indexed by LDValueType ordinal with case numbers
 * 1 to 5, for STRING, BOOLEAN, NUMBER, OBJECT and ARRAY in that order. Any other constant keeps 0.
 * If a named constant is absent at run time, its NoSuchFieldError is swallowed so the remaining
 * entries still get set.
 */
package app.engagement;

import com.launchdarkly.sdk.LDValueType;

// Ordinal lookup table for switches over LaunchDarkly value types
public abstract class LaunchDarklyTypeSwitchMaps {
    public static final int[] $SwitchMap$com$launchdarkly$sdk$LDValueType;

    static {
        int[] typeMap = new int[LDValueType.values().length];
        try {
            typeMap[LDValueType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[LDValueType.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[LDValueType.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[LDValueType.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[LDValueType.ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$launchdarkly$sdk$LDValueType = typeMap;
    }
}
