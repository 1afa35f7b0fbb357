/*
 * Maps each selectable dataset_images column name to a constant, with UNKNOWN__ catching any name
 * not matched.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
*  select columns of table "dataset_images"
*/
@Suppress("NAME_SHADOWING")
enum class Dataset_images_select_column(
  val rawValue: String
) {
  caption(
    rawValue = "caption"
  )
  ,

  createdAt(
    rawValue = "createdAt"
  )
  ,

  datasetId(
    rawValue = "datasetId"
  )
  ,

  id(
    rawValue = "id"
  )
  ,

  moderation_result(
    rawValue = "moderation_result"
  )
  ,

  originalGenerationId(
    rawValue = "originalGenerationId"
  )
  ,

  teamId(
    rawValue = "teamId"
  )
  ,

  updatedAt(
    rawValue = "updatedAt"
  )
  ,

  url(
    rawValue = "url"
  )
  ,

  /**
   * Fallback for unmatched names; it is left out of knownEntries and knownValues.
   */
  UNKNOWN__(
    rawValue = "UNKNOWN__"
  )
  ;

  companion object {
    val type: q_2

    init {
      type = q_2("dataset_images_select_column", listOf("caption", "createdAt", "datasetId", "id", "moderation_result", "originalGenerationId",
        "teamId", "updatedAt", "url"))
    }

    /**
     * Builds a new list on every read, holding the nine named columns in declaration order.
     */
    val knownEntries: List<Dataset_images_select_column>
      get() = listOf(caption, createdAt, datasetId, id, moderation_result, originalGenerationId, teamId,
        updatedAt, url)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Dataset_images_select_column> = knownEntries.toTypedArray()

    /**
     * Scans all entries for an exact, case-sensitive rawValue match: "url" gives url, while "URL"
     * or "foo" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Dataset_images_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
