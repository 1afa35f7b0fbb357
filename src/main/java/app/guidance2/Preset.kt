/*
 * Record of one preset and its display metadata. toModelVersion maps the preset's default model id
 * to a PresetModel, looking up the id's SDVersion in a fixed table.
 */
package app.guidance2

import ai.leonardo.graphql.SDVersion

data class Preset(
  val id: Double,
  val name: String,
  val defaultModelId: String?,
  val isPaid: Boolean,
  val details: String?,
  val brandLogoUrl: String?,
  val thumbnailUrl: String?,
  val isNew: Boolean,
  val isRetiring: Boolean,
  val tags: List<String>,
  val detailedDescription: String?,
  val videoUrl: String?,
  val isFeatured: Boolean,
  val order: Int?,
  val modelFamily: String?,
  val modelFamilyLabel: String?,
  val modelFamilyOrder: Int?,
  val limitless: Boolean
) {

  /**
   * Returns null only when defaultModelId is null. An id missing from the table still gives a
   * PresetModel, just with a null sdVersion. Some versions are reached from more than one id;
   * GPT_IMAGE_1 and PHOENIX each have two.
   */
  fun toModelVersion(): PresetModel? {
    val modelId = defaultModelId ?: return null
    // Known model ids map to their SD version
    val sdVersion = when (modelId) {
      "1dd50843-d653-4516-a8e3-f0238ee453ff" -> SDVersion.FLUX
      "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" -> SDVersion.KINO_2_1
      "99ecc726-3404-412c-9dc1-24d4cdef2299" -> SDVersion.GPT_IMAGE_1
      "f75b1998-e5cb-4fdf-9eef-98e8186c2c2f" -> SDVersion.GPT_IMAGE_1
      "7c02ef35-3a6b-4df6-b78d-873e5032c3b4" -> SDVersion.GEMINI_IMAGE_2
      "b2614463-296c-462a-9586-aafdb8f00e36" -> SDVersion.FLUX_DEV
      "4a008a65-8d97-44f5-97a0-66c431612614" -> SDVersion.GEMINI_2_5_FLASH
      "28aeddf8-bd19-4803-80fc-79602d1a9989" -> SDVersion.FLUX_OMNI
      "6b645e3a-d64f-4341-a6d8-7a3690fbf042" -> SDVersion.PHOENIX
      "de7d3faf-762f-48e0-b3b7-9d0ac3a3fcf3" -> SDVersion.PHOENIX
      "05ce0082-2d80-4a2d-8653-4d1c85e2418e" -> SDVersion.KINO_2_0
      else -> null // Unknown model ids have no version
    }
    // id is always the raw defaultModelId, whether or not the table matched it.
    return PresetModel(
      id = modelId,
      sdVersion = sdVersion
    )
  }
}
