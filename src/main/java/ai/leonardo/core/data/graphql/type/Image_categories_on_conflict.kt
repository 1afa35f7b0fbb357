package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on_conflict condition type for table "image_categories"
 */
data class Image_categories_on_conflict(
  val constraint: Image_categories_constraint,
  val update_columns: e0_2<List<Image_categories_update_column>> = c0_2,
  val `where`: e0_2<Image_categories_bool_exp?> = c0_2
)
