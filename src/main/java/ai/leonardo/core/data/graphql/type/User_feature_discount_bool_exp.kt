/*
 * Filter over user feature discount rows: each field compares one column or relation, while _and,
 * _or and _not nest filters of this same type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Fields default to Absent, which leaves them out of the request entirely, unlike Present(null).
 */
data class User_feature_discount_bool_exp(
  val _and: e0_2<List<User_feature_discount_bool_exp>?> = c0_2,
  val _not: e0_2<User_feature_discount_bool_exp?> = c0_2,
  val _or: e0_2<List<User_feature_discount_bool_exp>?> = c0_2,
  val apiDiscountPercentage: e0_2<Float8_comparison_exp?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val endDate: e0_2<Timestamp_comparison_exp?> = c0_2,
  val feature: e0_2<Features_bool_exp?> = c0_2,
  val featureId: e0_2<Bigint_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val startDate: e0_2<Timestamp_comparison_exp?> = c0_2,
  val user: e0_2<Users_bool_exp?> = c0_2,
  val userId: e0_2<Uuid_comparison_exp?> = c0_2,
)
