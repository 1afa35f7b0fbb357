package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only what they set.
 */
data class User_feature_discount_insert_input(
  val apiDiscountPercentage: Optional<Any?> = Absent,
  val createdAt: Optional<Any?> = Absent,
  val endDate: Optional<Any?> = Absent,
  val feature: Optional<Features_obj_rel_insert_input?> = Absent,
  val featureId: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val startDate: Optional<Any?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<Any?> = Absent,
)
