/*
 * Wraps a Home type, and equality depends only on that type.
 */
package app.home;

import app.callbacks.HashUtils;

import com.google.crypto.tink.shaded.protobuf.v0_2;

public final class OnboardingConfig {

    public final Home type;

    public OnboardingConfig(final Home type) {
        this.type = type;
    }

    @Override
    public final boolean equals(final Object it) {
        if (this != it) {
            if (it instanceof OnboardingConfig) {
                OnboardingConfig config = (OnboardingConfig) it;
                if (this.type.equals(config.type)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Only type.getType() varies in this hash. The other inputs are constants, so configs
        // whose types give the same getType() hash code share a hash.
        return v0_2.C(2, HashUtils.combine(HashUtils.combine(this.type.getType().hashCode() * 31, 31, true), 31, false), 31);
    }

    @Override
    public final String toString() {
        // The eligibility settings shown after type are fixed literals. None of them is stored in
        // a field.
        return "OnboardingConfig(type=" + this.type + ", requiresSignIn=true, requiresOldUser=false, requiresMinimumSignedInAppOpens=2, customEligibilityCheck=null)";
    }
}
