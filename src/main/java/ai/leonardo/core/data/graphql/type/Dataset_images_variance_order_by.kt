/*
 * Variance ordering input for dataset_images, with a single optional teamId field.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Dataset_images_variance_order_by(
  val teamId: e0_2<*> = c0_2.b
)
