package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "loras_categories"
 */
enum class Loras_categories_select_column(
  val rawValue: String
) {
  /**
   * column name
   */
  categoryId("categoryId"),
  /**
   * column name
   */
  createdAt("createdAt"),
  /**
   * column name
   */
  loraId("loraId"),
  /**
   * Holds raw values that match no listed column.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      // The list of raw values is built but not handed to the type.
      listOf(
        "categoryId",
        "createdAt",
        "loraId"
      )
      type = EnumType("loras_categories_select_column", listOf("categoryId", "createdAt", "loraId"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Loras_categories_select_column> = Loras_categories_select_column.knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__, and builds a new list on every access.
     */
    public val knownEntries: List<Loras_categories_select_column>
      get() = listOf(
        Loras_categories_select_column.categoryId,
        Loras_categories_select_column.createdAt,
        Loras_categories_select_column.loraId
      )

    /**
     * Matching on rawValue is exact and case-sensitive. Any unrecognised string yields UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): Loras_categories_select_column = entries.firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
