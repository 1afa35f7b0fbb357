/*
 * Lists the thirteen columns of "upscale_details" that are named as update columns, each constant
 * holding its exact GraphQL string. Server strings are resolved through safeValueOf, and type and
 * knownEntries both expose only the thirteen real columns, in the same alphabetical order.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "upscale_details"
 */
enum class Upscale_details_update_column(val rawValue: String) {
  alchemyRefinerCreative("alchemyRefinerCreative"),
  alchemyRefinerStrength("alchemyRefinerStrength"),
  creativityStrength("creativityStrength"),
  height("height"),
  id("id"),
  isOneClick("isOneClick"),
  mode("mode"),
  modelId("modelId"),
  oneClicktype("oneClicktype"),
  optional_metadata("optional_metadata"),
  upscaleMultiplier("upscaleMultiplier"),
  variationId("variationId"),
  width("width"),
  /**
   * Returned for any string outside the thirteen names; it is not part of the schema list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("alchemyRefinerCreative", "alchemyRefinerStrength", "creativityStrength", "height", "id",
      "isOneClick", "mode", "modelId", "oneClicktype", "optional_metadata", "upscaleMultiplier",
      "variationId", "width")
    }

    /**
     * The raw values here must stay in step with the constants above, or the declared type and the
     * Kotlin enum will disagree.
     */
    val type: EnumType = EnumType("upscale_details_update_column", listOf("alchemyRefinerCreative", "alchemyRefinerStrength", "creativityStrength", "height", "id", "isOneClick", "mode", "modelId", "oneClicktype", "optional_metadata", "upscaleMultiplier", "variationId", "width"))

    /**
     * Rebuilt on each access; it holds every constant except UNKNOWN__.
     */
    val knownEntries: List<Upscale_details_update_column>
      get() = listOf<Upscale_details_update_column>(
      alchemyRefinerCreative,
      alchemyRefinerStrength,
      creativityStrength,
      height,
      id,
      isOneClick,
      mode,
      modelId,
      oneClicktype,
      optional_metadata,
      upscaleMultiplier,
      variationId,
      width,
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Upscale_details_update_column> = knownEntries.toTypedArray()

    /**
     * Exact match on rawValue: "oneClicktype" resolves, but "oneClickType" differs in case and
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Upscale_details_update_column = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
