/*
 * Sample variance ordering input for dataset_images, carrying one optional teamId.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Dataset_images_var_samp_order_by(
  val teamId: e0_2<*> = c0_2.b
)
