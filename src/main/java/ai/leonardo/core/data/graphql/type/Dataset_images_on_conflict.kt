/*
 * Pairs a required conflict constraint with update_columns and where, both sharing one default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Dataset_images_on_conflict(
  val constraint: Dataset_images_constraint,
  val update_columns: e0_2<List<Dataset_images_update_column>> = c0_2,
  val `where`: e0_2<Dataset_images_bool_exp?> = c0_2
)
