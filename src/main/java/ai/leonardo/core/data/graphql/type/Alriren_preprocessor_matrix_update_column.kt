/*
 * Names the columns of table "alriren_preprocessor_matrix" that an update may set, each paired
 * with its GraphQL string. It covers the same ten columns as the select enum. The companion gives
 * Apollo the type and resolves strings back to constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "alriren_preprocessor_matrix"
 */
enum class Alriren_preprocessor_matrix_update_column(
  val rawValue: String,
) {
  availableToPlan("availableToPlan"),
  alrirenDefinitionId("alrirenDefinitionId"),
  createdAt("createdAt"),
  id("id"),
  isActive("isActive"),
  preprocessorBaseModel("preprocessorBaseModel"),
  preprocessorDescription("preprocessorDescription"),
  preprocessorName("preprocessorName"),
  preprocessorParameter("preprocessorParameter"),
  worksWithAlriren("worksWithAlriren"),
  /**
   * safeValueOf scans all entries, including this one, so the raw string "UNKNOWN__" resolves to
   * UNKNOWN__, just as "foo" does.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The name list must stay in step with knownEntries and the constants above. A column missing
     * here is still decoded but is not declared to Apollo.
     */
    val type: q_2 = q_2(
      "alriren_preprocessor_matrix_update_column",
      listOf("availableToPlan", "alrirenDefinitionId", "createdAt", "id", "isActive", "preprocessorBaseModel",
        "preprocessorDescription", "preprocessorName", "preprocessorParameter", "worksWithAlriren"),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Alriren_preprocessor_matrix_update_column> = knownEntries.toTypedArray()

    // Unrecognized raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Alriren_preprocessor_matrix_update_column = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Rebuilt on each access; it holds ten entries, with UNKNOWN__ excluded.
     */
    val knownEntries: List<Alriren_preprocessor_matrix_update_column>
      get() = listOf(availableToPlan, alrirenDefinitionId, createdAt, id, isActive, preprocessorBaseModel,
        preprocessorDescription, preprocessorName, preprocessorParameter, worksWithAlriren)
  }
}
