package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** on_conflict condition type for table "collection_image" */
data class Collection_image_on_conflict(
  val constraint: Collection_image_constraint,
  val update_columns: Optional<List<Collection_image_update_column>> = Absent,
  val where: Optional<Collection_image_bool_exp?> = Absent,
)
