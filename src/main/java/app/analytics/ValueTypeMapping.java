/*
 * Maps LaunchDarkly LDValueType ordinals to case numbers 1 to 5 (STRING 1, BOOLEAN 2, NUMBER 3,
 * OBJECT 4, ARRAY 5) for switching on a flag value's type; unlisted types stay 0.
 */
package app.analytics;

public abstract class ValueTypeMapping {
    public static final int[] $SwitchMap$com$launchdarkly$sdk$l_2;

    static {
        int[] ordinals = new int[com.launchdarkly.sdk.LDValueType.values().length];
        // Each slot is filled in its own try, so a constant missing at run time leaves only that
        // slot at 0.
        try {
            ordinals[com.launchdarkly.sdk.LDValueType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.LDValueType.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.LDValueType.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.LDValueType.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.LDValueType.ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$launchdarkly$sdk$l_2 = ordinals;
    }
}
