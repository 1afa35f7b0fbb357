package app.dimensions

import ai.leonardo.generated.ControlInput

/**
 * Maps a guidance schema key to its ControlInput type, array field, strength field,
 * preprocessorId and fallback thumbnail URLs.
 */
data class GuidanceFieldMapping(
  val schemaKey: String,
  val alriRenType: ControlInput,
  val arrayField: GuidanceParameter,
  val strengthField: GuidanceParameter,
  val preprocessorId: Int,
  val fallbackThumbnailUrls: Pair<String, String>,
)
