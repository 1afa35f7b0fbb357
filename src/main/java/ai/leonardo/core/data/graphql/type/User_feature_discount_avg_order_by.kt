package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent, so callers set only those needed.
 */
data class User_feature_discount_avg_order_by(
    val apiDiscountPercentage: Optional<Order_by?> = Absent,
    val featureId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
)
