/*
 * Population variance ordering input for dataset_images, optional teamId only.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Dataset_images_var_pop_order_by(
  val teamId: Optional<Order_by?> = Absent
)
