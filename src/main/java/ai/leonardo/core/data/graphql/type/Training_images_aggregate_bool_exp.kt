package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Its single field defaults to c0_2.b, so it can be constructed with no arguments.
 */
data class Training_images_aggregate_bool_exp(
  val count: e0_2<Training_images_aggregate_bool_exp_count?> = c0_2.b,
)
