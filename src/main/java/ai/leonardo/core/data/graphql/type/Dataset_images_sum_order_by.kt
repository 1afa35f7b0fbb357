/*
 * Sum ordering input for dataset_images, carrying just one optional teamId.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Dataset_images_sum_order_by(
  val teamId: Optional<Order_by?> = Absent
)
