/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android), written for this
 * app's calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk.android;

/** Client settings. The stand-in keeps the mobile key only to log it; it connects nowhere. */
public final class LDConfig {
    private final String mobileKey;
    private final boolean autoEnvAttributes;

    private LDConfig(Builder builder) {
        this.mobileKey = builder.mobileKey;
        this.autoEnvAttributes = builder.autoEnvAttributes == Builder.AutoEnvAttributes.Enabled;
    }

    public String getMobileKey() { return mobileKey; }
    public boolean isAutoEnvAttributes() { return autoEnvAttributes; }

    /** Builds an {@link LDConfig}. */
    public static final class Builder {
        /** Whether the SDK adds device and application attributes to contexts. */
        public enum AutoEnvAttributes { Enabled, Disabled }

        private final AutoEnvAttributes autoEnvAttributes;
        private String mobileKey;

        public Builder(AutoEnvAttributes autoEnvAttributes) { this.autoEnvAttributes = autoEnvAttributes; }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() { return new LDConfig(this); }
    }
}
