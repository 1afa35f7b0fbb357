/*
 * Maps each column of table "alriren_preprocessor_matrix" that a select can name to an enum
 * constant holding the exact string used in GraphQL. The companion describes the enum to Apollo
 * and turns incoming strings back into constants, with UNKNOWN__ as the fallback for unmatched
 * strings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "alriren_preprocessor_matrix"
 */
enum class Alriren_preprocessor_matrix_select_column(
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
   * UNKNOWN__ is only a fallback. It is left out of both type and knownEntries, so it never counts
   * as a real column.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2 = q_2(
      "alriren_preprocessor_matrix_select_column",
      listOf("availableToPlan", "alrirenDefinitionId", "createdAt", "id", "isActive", "preprocessorBaseModel",
        "preprocessorDescription", "preprocessorName", "preprocessorParameter", "worksWithAlriren"),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Alriren_preprocessor_matrix_select_column> = knownEntries.toTypedArray()

    // Unrecognized raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Alriren_preprocessor_matrix_select_column = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * The getter builds a new list on every read, in the same order as the names given to type.
     */
    val knownEntries: List<Alriren_preprocessor_matrix_select_column>
      get() = listOf(availableToPlan, alrirenDefinitionId, createdAt, id, isActive, preprocessorBaseModel,
        preprocessorDescription, preprocessorName, preprocessorParameter, worksWithAlriren)
  }
}
