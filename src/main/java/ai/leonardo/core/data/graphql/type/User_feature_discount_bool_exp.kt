package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller names only the fields it sets.
 */
data class User_feature_discount_bool_exp(
  val _and: Optional<List<User_feature_discount_bool_exp>?> = Absent,
  val _not: Optional<User_feature_discount_bool_exp?> = Absent,
  val _or: Optional<List<User_feature_discount_bool_exp>?> = Absent,
  val apiDiscountPercentage: Optional<Float8_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val endDate: Optional<Timestamp_comparison_exp?> = Absent,
  val feature: Optional<Features_bool_exp?> = Absent,
  val featureId: Optional<Bigint_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val startDate: Optional<Timestamp_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
)
