/*
 * Maps the schema's single constraint name to a Kotlin constant, with UNKNOWN__ standing in for
 * any raw value not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Model_asset_texture_images_constraint(
  val rawValue: String,
) {
  model_asset_texture_images_pkey("model_asset_texture_images_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the real constraint name and leaves UNKNOWN__ out.
     */
    val type: EnumType = EnumType(
      "model_asset_texture_images_constraint",
      listOf("model_asset_texture_images_pkey"),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Model_asset_texture_images_constraint> = knownEntries.toTypedArray()

    val knownEntries: List<Model_asset_texture_images_constraint>
      get() = listOf(model_asset_texture_images_pkey)

    /**
     * Searches all entries in order, so any unmatched string returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): Model_asset_texture_images_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
