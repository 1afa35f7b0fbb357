package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Training_images_update_column(val rawValue: String) {
  /**
   * column name
   */
  createdAt("createdAt"),
  /**
   * column name
   */
  customModelId("customModelId"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  updatedAt("updatedAt"),
  /**
   * column name
   */
  url("url"),
  /**
   * column name
   */
  userLoraId("userLoraId"),
  /**
   * safeValueOf searches all entries, so the raw value "UNKNOWN__" also maps here.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // Raw values of the known columns; the list itself is not kept
      listOf("createdAt", "customModelId", "id", "updatedAt", "url", "userLoraId")
    }

    val type: EnumType = EnumType("training_images_update_column", listOf("createdAt", "customModelId", "id", "updatedAt", "url", "userLoraId"))

    /**
     * Leaves out UNKNOWN__; the getter builds a new list on every access.
     */
    val knownEntries: List<Training_images_update_column>
      get() = listOf(
        createdAt,
        customModelId,
        id,
        updatedAt,
        url,
        userLoraId)

    /**
     * Each call copies knownEntries into a new array, again without UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Training_images_update_column> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): Training_images_update_column =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
