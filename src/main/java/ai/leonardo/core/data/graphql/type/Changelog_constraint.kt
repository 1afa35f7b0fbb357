/*
 * Converts between raw changelog_constraint strings and enum constants through rawValue, and maps
 * any unrecognised string to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "changelog"
 */
enum class Changelog_constraint(
      val rawValue: String
) {
  /**
   * unique or primary key constraint
   */
  changelog_pkey("changelog_pkey"),

  /**
   * Catch-all for strings that are not in the schema; it is left out of knownEntries and out of
   * the value list in type.
   */
  UNKNOWN__("UNKNOWN__");


  companion object {
    val knownEntries: List<Changelog_constraint>
      get() = listOf(
          changelog_pkey
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Changelog_constraint> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): Changelog_constraint {
      return entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    val type = q_2("changelog_constraint", listOf("changelog_pkey"))
  }
}
