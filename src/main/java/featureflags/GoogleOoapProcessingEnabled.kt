/*
 * Declares a Boolean flag that is off by default and gives neither a storage type nor a codec.
 */
package featureflags

data object GoogleOoapProcessingEnabled : FeatureFlag2<Boolean>(
    name = "is-google-ooap-processing-enabled",
    defaultValue = false
)
