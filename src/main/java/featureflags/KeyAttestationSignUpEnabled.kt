/*
 * Declares a Boolean flag that is off by default and gives neither a storage type nor a codec.
 */
package featureflags

data object KeyAttestationSignUpEnabled : FeatureFlag2<Boolean>(
    name = "is-key-attestation-signup-enabled",
    defaultValue = false
)
