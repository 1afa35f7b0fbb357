/*
 * Maps raw column names of "model_asset_texture_images" to enum constants, with UNKNOWN__ standing
 * for any name not listed. The companion builds a q_2 descriptor from the eight real names, and
 * safeValueOf turns a raw string back into a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "model_asset_texture_images"
 */
enum class Model_asset_texture_images_select_column(
  val rawValue: String,
) {
  createdAt("createdAt"),
  id("id"),
  modelAssetGenerationId("modelAssetGenerationId"),
  teamId("teamId"),
  /**
   * Its raw value is "type", so safeValueOf("type") returns type_.
   */
  type_("type"),
  updatedAt("updatedAt"),
  url("url"),
  userId("userId"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      // the list of raw column names is built but not handed to the type
      listOf("createdAt", "id", "modelAssetGenerationId", "teamId", "type", "updatedAt", "url", "userId")
      type = q_2("model_asset_texture_images_select_column", listOf("createdAt", "id", "modelAssetGenerationId", "teamId", "type", "updatedAt", "url", "userId"))
    }

    /**
     * Leaves out UNKNOWN__, so it holds eight entries.
     */
    val knownEntries: List<Model_asset_texture_images_select_column>
      get() =
        listOf(
          createdAt,
          id,
          modelAssetGenerationId,
          teamId,
          type_,
          updatedAt,
          url,
          userId,
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Model_asset_texture_images_select_column> = knownEntries.toTypedArray()

    /**
     * Scans all entries in order, so "url" returns url and "foo" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Model_asset_texture_images_select_column =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
