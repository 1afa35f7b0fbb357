/*
 * Variance ordering input for dataset_images, with a single optional teamId field.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Dataset_images_variance_order_by(
  val teamId: e0_2<Order_by?> = c0_2
)
