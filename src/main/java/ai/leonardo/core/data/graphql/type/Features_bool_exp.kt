/*
 * Filter input for the features table; every field defaults to Absent and is then left out, while
 * _and, _or and _not nest this same type to combine conditions.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Features_bool_exp(
  val _and: e0_2<List<Features_bool_exp>?> = c0_2,
  val _not: e0_2<Features_bool_exp?> = c0_2,
  val _or: e0_2<List<Features_bool_exp>?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val name: e0_2<String_comparison_exp?> = c0_2,
  val user_feature_discounts: e0_2<User_feature_discount_bool_exp?> = c0_2,
  val user_feature_discounts_aggregate: e0_2<User_feature_discount_aggregate_bool_exp?> = c0_2
)
