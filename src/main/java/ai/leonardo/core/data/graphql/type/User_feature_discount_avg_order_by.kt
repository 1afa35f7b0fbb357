package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All three fields default to c0_2, so callers set only those needed.
 */
data class User_feature_discount_avg_order_by(
    val apiDiscountPercentage: e0_2<Order_by?> = c0_2,
    val featureId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
)
