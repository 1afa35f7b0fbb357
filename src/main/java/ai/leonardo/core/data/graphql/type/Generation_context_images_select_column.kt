/*
 * Maps raw GraphQL enum strings for a column selector to Kotlin constants, and UNKNOWN__ stands in
 * for raw values outside the schema.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generation_context_images_select_column(
  val rawValue: String,
) {
  attributes("attributes"),
  createdAt("createdAt"),
  endGeneratedImageId("endGeneratedImageId"),
  endImageId("endImageId"),
  generationContextImageType("generationContextImageType"),
  generationId("generationId"),
  id("id"),
  initGeneratedImageId("initGeneratedImageId"),
  initImageId("initImageId"),
  initImageType("initImageType"),
  updatedAt("updatedAt"),
  /**
   * UNKNOWN__ is kept out of both the EnumType name list and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the raw names of the eleven known entries in declaration order.
     */
    val type: EnumType = EnumType("generation_context_images_select_column", listOf("attributes", "createdAt", "endGeneratedImageId", "endImageId", "generationContextImageType", "generationId", "id", "initGeneratedImageId", "initImageId", "initImageType", "updatedAt"))

    /**
     * The getter builds a new list on every access.
     */
    val knownEntries: List<Generation_context_images_select_column>
      get() = listOf(
        attributes,
        createdAt,
        endGeneratedImageId,
        endImageId,
        generationContextImageType,
        generationId,
        id,
        initGeneratedImageId,
        initImageId,
        initImageType,
        updatedAt,
      )

    /**
     * Copies knownEntries into a new array, so the result never contains UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_context_images_select_column> = knownEntries.toTypedArray()

    // Raw values that match no entry map to UNKNOWN__.
    fun safeValueOf(rawValue: String): Generation_context_images_select_column =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
