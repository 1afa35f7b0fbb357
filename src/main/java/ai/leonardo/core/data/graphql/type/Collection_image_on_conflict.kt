package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/** on_conflict condition type for table "collection_image" */
data class Collection_image_on_conflict(
  val constraint: Collection_image_constraint,
  val update_columns: e0_2<List<Collection_image_update_column>> = c0_2,
  val where: e0_2<Collection_image_bool_exp?> = c0_2,
)
