/*
 * Standard-deviation ordering input for dataset_images, with one optional teamId field.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Dataset_images_stddev_order_by(
  val teamId: Optional<Order_by?> = Absent
)
