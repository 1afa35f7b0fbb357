/*
 * Pairs a required conflict constraint with update_columns and where, both sharing one default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Dataset_images_on_conflict(
  val constraint: Dataset_images_constraint,
  val update_columns: Optional<List<Dataset_images_update_column>> = Absent,
  val `where`: Optional<Dataset_images_bool_exp?> = Absent
)
