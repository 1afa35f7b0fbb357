package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * teamId is the only field and takes c0_2.b when omitted.
 */
data class Dataset_images_avg_order_by(
  val teamId: e0_2<Any> = c0_2.b
)
