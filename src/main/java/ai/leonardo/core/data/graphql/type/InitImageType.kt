/*
 * Maps the GraphQL InitImageType strings to enum constants; type, knownEntries and knownValues
 * list only GENERATED and UPLOADED, while UNKNOWN__ catches unrecognized strings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.jvm.JvmStatic

enum class InitImageType(
  val rawValue: String
) {
  GENERATED("GENERATED"),
  UPLOADED("UPLOADED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InitImageType", listOf("GENERATED", "UPLOADED"))

    val knownEntries: List<InitImageType>
      get() = listOf(
        GENERATED,
        UPLOADED,
      )

    @JvmStatic
    fun knownValues(): Array<InitImageType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match: "generated" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InitImageType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
