/*
 * Insert payload for one user feature discount row; scalar columns take Any? values, feature and
 * user accept nested relation inserts, and Absent fields are omitted from the request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_feature_discount_insert_input(
  val apiDiscountPercentage: e0_2<Any?> = c0_2,
  val createdAt: e0_2<Any?> = c0_2,
  val endDate: e0_2<Any?> = c0_2,
  val feature: e0_2<Features_obj_rel_insert_input?> = c0_2,
  val featureId: e0_2<Any?> = c0_2,
  val id: e0_2<Any?> = c0_2,
  val startDate: e0_2<Any?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<Any?> = c0_2,
)
