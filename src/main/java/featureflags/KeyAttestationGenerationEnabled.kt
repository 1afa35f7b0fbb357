/*
 * Declares a Boolean flag that is off by default and gives neither a storage type nor a codec.
 */
package featureflags

data object KeyAttestationGenerationEnabled : FeatureFlag2<Boolean>(
    name = "is-key-attestation-generation-enabled",
    defaultValue = false
)
