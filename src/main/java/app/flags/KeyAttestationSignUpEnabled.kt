/*
 * Declares a boolean flag keyed is-key-attestation-signup-enabled, defaulting to false.
 */
package app.flags

data object KeyAttestationSignUpEnabled : FeatureFlag2<Boolean>(
    key = "is-key-attestation-signup-enabled",
    defaultValue = false,
)
