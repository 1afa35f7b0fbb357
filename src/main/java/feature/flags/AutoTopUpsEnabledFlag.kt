/*
 * Boolean flag keyed is-auto-top-ups-enabled whose default value is false.
 */
package feature.flags

internal data object AutoTopUpsEnabledFlag : FeatureFlag2<Boolean>(
    key = "is-auto-top-ups-enabled",
    default = false,
) {
    override fun toString(): String = "AutoTopUpsEnabled"
}
