/*
 * Maps each updatable dataset_images column name to a constant, with UNKNOWN__ standing in for any
 * name not matched.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
*  update columns of table "dataset_images"
*/
@Suppress("NAME_SHADOWING")
enum class Dataset_images_update_column(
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
   * Fallback for unmatched names; knownEntries and knownValues exclude it.
   */
  UNKNOWN__(
    rawValue = "UNKNOWN__"
  )
  ;

  companion object {
    val type: q_2

    init {
      val names = listOf("caption", "createdAt", "datasetId", "id", "moderation_result", "originalGenerationId",
        "teamId", "updatedAt", "url")
      type = q_2("dataset_images_update_column", names)
    }

    /**
     * Recreated on each access; lists the nine named columns in declaration order.
     */
    val knownEntries: List<Dataset_images_update_column>
      get() = listOf(caption, createdAt, datasetId, id, moderation_result, originalGenerationId, teamId,
        updatedAt, url)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Dataset_images_update_column> = knownEntries.toTypedArray()

    /**
     * Linear scan over every entry, comparing rawValue exactly: "teamId" yields teamId, and
     * "teamid" or "" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Dataset_images_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
