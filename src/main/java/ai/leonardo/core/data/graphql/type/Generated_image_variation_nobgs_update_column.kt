/*
 * Maps the five column names of the generated_image_variation_nobgs_update_column GraphQL enum to
 * Kotlin entries, each holding its wire string. safeValueOf turns incoming strings back into
 * entries, and the companion's type registers the same names with Apollo.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generated_image_variation_nobgs_update_column(
  val rawValue: String
) {
  createdAt("createdAt"),

  id("id"),

  status("status"),

  updatedAt("updatedAt"),

  url("url"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "URL" or an empty string returns UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): Generated_image_variation_nobgs_update_column = entries.firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__

    val type: q_2

    init {
      // The raw values list is built but not passed to the type
      listOf(
        "createdAt",
        "id",
        "status",
        "updatedAt",
        "url"
      )
      // UNKNOWN__ is left out of the schema names.
      type = q_2("generated_image_variation_nobgs_update_column", listOf("createdAt", "id", "status", "updatedAt", "url"))
    }

    /**
     * Excludes UNKNOWN__ and builds a new list on every access.
     */
    val knownEntries: List<Generated_image_variation_nobgs_update_column>
      get() = listOf(
          createdAt,
          id,
          status,
          updatedAt,
          url
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_nobgs_update_column> = knownEntries.toTypedArray()
  }
}
