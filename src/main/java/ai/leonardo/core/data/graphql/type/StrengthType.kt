/*
 * Maps the GraphQL StrengthType strings, whose raw values equal the constant names, to enum
 * constants, keeping UNKNOWN__ out of the known lists.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.jvm.JvmStatic

enum class StrengthType(
  val rawValue: String
) {
  High("High"),
  Low("Low"),
  Max("Max"),
  Mid("Mid"),
  Ultra("Ultra"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StrengthType", listOf("High", "Low", "Max", "Mid", "Ultra"))

    /**
     * Builds a fresh list on every access.
     */
    val knownEntries: List<StrengthType>
      get() = listOf(
        High,
        Low,
        Max,
        Mid,
        Ultra,
      )

    @JvmStatic
    fun knownValues(): Array<StrengthType> = knownEntries.toTypedArray()

    /**
     * Case-sensitive: "high" yields UNKNOWN__, as does any unlisted string.
     */
    fun safeValueOf(rawValue: String): StrengthType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
