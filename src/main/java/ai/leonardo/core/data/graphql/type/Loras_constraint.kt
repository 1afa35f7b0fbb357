/*
 * Maps the server's raw loras_constraint names to enum entries. UNKNOWN__ catches anything else
 * and is kept out of both knownEntries and the type's value list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Loras_constraint(
  rawValue: String,
) {
  loras_akUUID_Idx("loras_akUUID_Idx"),
  loras_baseModel_name_sourceType_Idx("loras_baseModel_name_sourceType_Idx"),
  loras_pkey("loras_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val knownEntries: List<Loras_constraint> get() = listOf(loras_akUUID_Idx, loras_baseModel_name_sourceType_Idx, loras_pkey)

    @Deprecated("Use knownEntries instead") fun knownValues(): Array<Loras_constraint> = knownEntries.toTypedArray()

    /**
     * Any raw string that matches no rawValue maps to UNKNOWN__ instead of throwing; the input
     * "UNKNOWN__" also lands there.
     */
    fun safeValueOf(rawValue: String): Loras_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    init {
      listOf("loras_akUUID_Idx", "loras_baseModel_name_sourceType_Idx", "loras_pkey")
    }

    val type: q_2 = q_2("loras_constraint", listOf("loras_akUUID_Idx", "loras_baseModel_name_sourceType_Idx", "loras_pkey"))
  }
}
