package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so a caller passes only the filters it uses.
 */
data class Features_bool_exp(
  val _and: e0_2<*> = c0_2,
  val _not: e0_2<*> = c0_2,
  val _or: e0_2<*> = c0_2,
  val id: e0_2<*> = c0_2,
  val name: e0_2<*> = c0_2,
  val user_feature_discounts: e0_2<*> = c0_2,
  val user_feature_discounts_aggregate: e0_2<*> = c0_2
)
