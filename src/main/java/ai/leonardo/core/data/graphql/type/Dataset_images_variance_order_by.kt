/*
 * Variance ordering input for dataset_images, with a single optional teamId field.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Dataset_images_variance_order_by(
  val teamId: Optional<Order_by?> = Absent
)
