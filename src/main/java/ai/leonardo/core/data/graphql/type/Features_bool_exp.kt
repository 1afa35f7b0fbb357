package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller passes only the filters it uses.
 */
data class Features_bool_exp(
  val _and: Optional<List<Features_bool_exp>?> = Absent,
  val _not: Optional<Features_bool_exp?> = Absent,
  val _or: Optional<List<Features_bool_exp>?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val name: Optional<String_comparison_exp?> = Absent,
  val user_feature_discounts: Optional<User_feature_discount_bool_exp?> = Absent,
  val user_feature_discounts_aggregate: Optional<User_feature_discount_aggregate_bool_exp?> = Absent
)
