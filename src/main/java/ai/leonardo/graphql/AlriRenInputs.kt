/*
 * Bundles an init image's id and type, a preprocessor id, and nullable tuning values.
 */
package ai.leonardo.graphql

data class AlriRenInputs(
    val influence: Double?,
    val initImageId: String,
    val initImageType: InitMediaType,
    val preprocessorId: Int,
    val strengthType: StrengthType?,
    val weight: Double?,
)
