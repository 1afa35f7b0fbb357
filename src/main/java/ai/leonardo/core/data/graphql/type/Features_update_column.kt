/*
 * Enum of features columns an upsert may overwrite, each tied to its wire string, with UNKNOWN__
 * catching unrecognized values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "features"
 */
enum class Features_update_column(
  val rawValue: String
) {
  id("id"),
  /**
   * The underscore avoids clashing with Enum.name, but the wire value stays "name", so match on
   * rawValue, not the constant's name.
   */
  name_("name"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("id", "name")
      type = q_2("features_update_column", listOf("id", "name"))
    }

    val knownEntries: List<Features_update_column>
      get() = listOf(id, name_)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Features_update_column> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): Features_update_column =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
