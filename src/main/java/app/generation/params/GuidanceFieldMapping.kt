package app.generation.params

import app.imagegen.schema.ImageInput

/**
 * Links one guidance kind to its config fields and fallback display info. findByAlriRenType
 * returns the first entry with a matching alriRenType, so each type should appear once.
 */
data class GuidanceFieldMapping(

    /** Key identifying this guidance in the schema */

    val schemaKey: String,

    /** The AlriRen type of this guidance */

    val alriRenType: ImageInput,

    /** Config field for array selection (e.g., ImageReferenceGuidanceParam) */

    val arrayField: ConfigRecord,

    /** Config field for strength within the array item (e.g., ImageReferenceStrengthParam) */

    val strengthField: ConfigRecord,

    /** Preprocessor ID */

    val preprocessorId: Int,

    /** Fallback display info */

    val fallbackDisplayName: String,

    val fallbackDisplayDescription: String,

    val fallbackThumbnailUrls: Pair<String, String>,

)
