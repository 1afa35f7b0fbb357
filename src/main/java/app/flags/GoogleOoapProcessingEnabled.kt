/*
 * Declares a boolean flag keyed is-google-ooap-processing-enabled, defaulting to false.
 */
package app.flags

data object GoogleOoapProcessingEnabled : FeatureFlag2<Boolean>(
    key = "is-google-ooap-processing-enabled",
    defaultValue = false,
)
