package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent; callers set only the columns they order by.
 */
data class User_feature_discount_max_order_by(
  val apiDiscountPercentage: Optional<out Any?> = Absent,
  val createdAt: Optional<out Any?> = Absent,
  val endDate: Optional<out Any?> = Absent,
  val featureId: Optional<out Any?> = Absent,
  val id: Optional<out Any?> = Absent,
  val startDate: Optional<out Any?> = Absent,
  val userId: Optional<out Any?> = Absent,
)
