package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All three fields default to c0_2.b, so callers set only those needed.
 */
data class User_feature_discount_avg_order_by(
    val apiDiscountPercentage: e0_2<Any?> = c0_2.b,
    val featureId: e0_2<Any?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
)
