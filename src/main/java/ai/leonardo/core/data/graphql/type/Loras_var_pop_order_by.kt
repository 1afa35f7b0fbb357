package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Same seven columns as Loras_sum_order_by, each defaulting to c0_2.
 */
data class Loras_var_pop_order_by(
    val id: e0_2<Order_by?> = c0_2,
    val sizeMB: e0_2<Order_by?> = c0_2,
    val sortOrder: e0_2<Order_by?> = c0_2,
    val tokenCost: e0_2<Order_by?> = c0_2,
    val weightDefault: e0_2<Order_by?> = c0_2,
    val weightMax: e0_2<Order_by?> = c0_2,
    val weightMin: e0_2<Order_by?> = c0_2
)
