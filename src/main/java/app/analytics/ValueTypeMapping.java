package app.analytics;

public abstract class ValueTypeMapping {
    /**
     * Case numbers by value-type ordinal, STRING 1 to ARRAY 5; types absent at run time keep 0 and
     * match no case.
     */
    public static final int[] $SwitchMap$com$launchdarkly$sdk$l_2;

    static {
        int[] ordinals = new int[com.launchdarkly.sdk.l_2.values().length];
        try {
            ordinals[com.launchdarkly.sdk.l_2.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.l_2.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.l_2.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.l_2.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.launchdarkly.sdk.l_2.ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$launchdarkly$sdk$l_2 = ordinals;
    }
}
