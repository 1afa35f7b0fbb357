package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on_conflict condition type for table "image_categories"
 */
data class Image_categories_on_conflict(
  val constraint: Image_categories_constraint,
  val update_columns: Optional<List<Image_categories_update_column>> = Absent,
  val `where`: Optional<Image_categories_bool_exp?> = Absent
)
