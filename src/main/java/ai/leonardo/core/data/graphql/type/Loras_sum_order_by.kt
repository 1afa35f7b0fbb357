package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Lists seven columns; each defaults to c0_2.b when not passed.
 */
data class Loras_sum_order_by(
    val id: e0_2<Order_by?> = c0_2.b,
    val sizeMB: e0_2<Order_by?> = c0_2.b,
    val sortOrder: e0_2<Order_by?> = c0_2.b,
    val tokenCost: e0_2<Order_by?> = c0_2.b,
    val weightDefault: e0_2<Order_by?> = c0_2.b,
    val weightMax: e0_2<Order_by?> = c0_2.b,
    val weightMin: e0_2<Order_by?> = c0_2.b
)
