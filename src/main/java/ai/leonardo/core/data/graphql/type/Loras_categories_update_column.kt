package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "loras_categories"
 */
enum class Loras_categories_update_column(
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
   * Stands in for raw values that match no listed column.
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
      type = EnumType("loras_categories_update_column", listOf("categoryId", "createdAt", "loraId"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Loras_categories_update_column> = Loras_categories_update_column.knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__, and builds a fresh list each time it is read.
     */
    public val knownEntries: List<Loras_categories_update_column>
      get() = listOf(
        Loras_categories_update_column.categoryId,
        Loras_categories_update_column.createdAt,
        Loras_categories_update_column.loraId
      )

    /**
     * Any rawValue that is not an exact, case-sensitive match returns UNKNOWN__ rather than
     * throwing, as valueOf would.
     */
    fun safeValueOf(rawValue: String): Loras_categories_update_column = entries.firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
