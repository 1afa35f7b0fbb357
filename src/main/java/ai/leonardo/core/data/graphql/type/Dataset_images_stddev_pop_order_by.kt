/*
 * Population standard-deviation ordering input for dataset_images, optional teamId only.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Dataset_images_stddev_pop_order_by(
  val teamId: e0_2<*> = c0_2.b
)
