/*
 * Declares a boolean flag keyed is-key-attestation-generation-enabled, defaulting to false.
 */
package app.flags

data object KeyAttestationGenerationEnabled : FeatureFlag2<Boolean>(
    key = "is-key-attestation-generation-enabled",
    defaultValue = false,
)
