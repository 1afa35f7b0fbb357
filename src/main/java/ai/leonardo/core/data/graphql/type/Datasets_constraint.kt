/*
 * Maps the raw constraint names of the datasets type onto a Kotlin enum, with UNKNOWN__ catching
 * any raw string not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Datasets_constraint(
  val rawValue: String
) {
  datasets_pkey(rawValue = "datasets_pkey"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("datasets_pkey")
      type = EnumType("datasets_constraint", listOf("datasets_pkey"))
    }

    /**
     * Leaves out UNKNOWN__, matching the single name registered in type.
     */
    val knownEntries: List<Datasets_constraint>
      get() = listOf(datasets_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Datasets_constraint> = knownEntries.toTypedArray()

    /**
     * Searches every entry, UNKNOWN__ included, so safeValueOf("other") returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Datasets_constraint = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
