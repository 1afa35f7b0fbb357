/*
 * Declares a Boolean flag that is off by default and gives neither a storage type nor a codec.
 */
package featureflags

data object AutoTopUpsEnabled : FeatureFlag2<Boolean>(
    name = "is-auto-top-ups-enabled",
    defaultValue = false
)
