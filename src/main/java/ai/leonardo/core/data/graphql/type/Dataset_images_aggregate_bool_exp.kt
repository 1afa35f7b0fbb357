package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Its only field, count, falls back to c0_2.b when not passed.
 */
data class Dataset_images_aggregate_bool_exp(
  val count: e0_2<Any> = c0_2.b
)
