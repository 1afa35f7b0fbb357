/*
 * Pairs each constant with the raw string it stands for, and uses UNKNOWN__ as the fallback for
 * any string that matches no listed column. knownEntries and knownValues leave UNKNOWN__ out.
 * safeValueOf searches every entry, so the raw string "UNKNOWN__" also resolves to UNKNOWN__
 * rather than failing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Model_asset_texture_images_update_column(val rawValue: String) {
  createdAt("createdAt"),
  id("id"),
  modelAssetGenerationId("modelAssetGenerationId"),
  teamId("teamId"),
  /**
   * The Kotlin name type_ differs from its raw string "type", so lookups must go through rawValue
   * and safeValueOf, not name or valueOf.
   */
  type_("type"),
  updatedAt("updatedAt"),
  url("url"),
  userId("userId"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2("model_asset_texture_images_update_column", listOf("createdAt", "id", "modelAssetGenerationId", "teamId", "type", "updatedAt", "url", "userId"))

    /**
     * All known enum values, without UNKNOWN__
     */
    val knownEntries: List<Model_asset_texture_images_update_column>
      get() = listOf(
        createdAt,
        id,
        modelAssetGenerationId,
        teamId,
        type_,
        updatedAt,
        url,
        userId,
      )

    /**
     * Returns all known enum values
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Model_asset_texture_images_update_column> = knownEntries.toTypedArray()

    /**
     * Safe version of valueOf that returns an UNKNOWN__ value instead of
     * throwing on some unknown string
     */
    fun safeValueOf(rawValue: String): Model_asset_texture_images_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
