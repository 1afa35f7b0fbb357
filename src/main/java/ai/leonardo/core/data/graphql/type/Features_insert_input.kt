package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each field defaults to c0_2, so only the columns being set are passed.
 */
data class Features_insert_input(
  val id: e0_2<*> = c0_2,
  val name: e0_2<*> = c0_2,
  val user_feature_discounts: e0_2<*> = c0_2
)
