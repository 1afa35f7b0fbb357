/*
 * Lists the collection_image columns an upsert may overwrite, as the update_columns of
 * Collection_image_on_conflict take them, and keeps the schema name with its four known values in
 * an Apollo EnumType.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** update columns of table "collection_image" */
enum class Collection_image_update_column(
  val rawValue: String,
) {
  collectionId("collectionId"),
  createdAt("createdAt"),
  generatedImageId("generatedImageId"),
  id("id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("collectionId", "createdAt", "generatedImageId", "id")
      type = q_2("collection_image_update_column", listOf("collectionId", "createdAt", "generatedImageId", "id"))
    }

    /**
     * Builds a new list on each access and leaves out UNKNOWN__, so it holds exactly the four real
     * columns.
     */
    val knownEntries: List<Collection_image_update_column>
      get() = listOf(collectionId, createdAt, generatedImageId, id)

    fun safeValueOf(rawValue: String): Collection_image_update_column = entries.firstOrNull {
        it.rawValue == rawValue} ?: Collection_image_update_column.UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_image_update_column> = knownEntries.toTypedArray()
  }
}
