package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Constraints of the lora_categories table; UNKNOWN__ stands for any raw value not known here.
 */
enum class Lora_categories_constraint(val rawValue: String) {
  lora_categories_categoryDisplayName_uIdx("lora_categories_categoryDisplayName_uIdx"),
  lora_categories_pkey("lora_categories_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      // Raw values of the known constraints; the list itself is not kept.
      listOf("lora_categories_categoryDisplayName_uIdx", "lora_categories_pkey")
      type = EnumType("lora_categories_constraint", listOf("lora_categories_categoryDisplayName_uIdx", "lora_categories_pkey"))
    }

    /**
     * Builds a new list on every read and leaves out UNKNOWN__.
     */
    val knownEntries: List<Lora_categories_constraint>
      get() = listOf(lora_categories_categoryDisplayName_uIdx,
          lora_categories_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues() : Array<Lora_categories_constraint> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive; any unmatched string falls back to UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): Lora_categories_constraint = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
