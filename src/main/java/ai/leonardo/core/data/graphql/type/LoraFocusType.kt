/*
 * Maps the GraphQL LoraFocusType values to Kotlin constants, with UNKNOWN__ standing in for any
 * raw string not listed here.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LoraFocusType(
  val rawValue: String,
) {
  Character("Character"),
  General("General"),
  Object("Object"),
  Style("Style"),
  /**
   * Left out of type, knownEntries and knownValues, so it is not among the schema's values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "LoraFocusType",
      values = listOf("Character","General","Object","Style")
    )

    /**
     * The getter builds a new list on each access.
     */
    val knownEntries: List<LoraFocusType>
      get() = listOf(Character, General, Object, Style)

    fun knownValues(): Array<LoraFocusType> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for values not known at compile time
    fun safeValueOf(rawValue: String): LoraFocusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
