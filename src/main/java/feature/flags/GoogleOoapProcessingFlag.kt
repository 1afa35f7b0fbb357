/*
 * Boolean flag keyed is-google-ooap-processing-enabled whose default value is false.
 */
package feature.flags

internal data object GoogleOoapProcessingFlag : FeatureFlag2<Boolean>(
    key = "is-google-ooap-processing-enabled",
    default = false,
) {
    override fun toString(): String = "GoogleOoapProcessingEnabled"
}
