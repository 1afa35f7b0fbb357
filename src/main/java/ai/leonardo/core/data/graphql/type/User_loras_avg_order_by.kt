/*
 * Holds an optional sort direction for each of fifteen user_loras columns as one GraphQL input
 * object. Every field wraps a nullable Order_by in Apollo's Optional: Absent leaves the field out
 * of the request, while a present null sends an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * All fields default to Absent, so a caller passes only the columns it wants to sort on.
 */
data class User_loras_avg_order_by(
    val alpha: Optional<Order_by?> = Absent,
    val apiDollarCost: Optional<Order_by?> = Absent,
    val batchSize: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val learningRate: Optional<Order_by?> = Absent,
    val rank: Optional<Order_by?> = Absent,
    val resolution: Optional<Order_by?> = Absent,
    val sizeMB: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent,
    val trainingEpoch: Optional<Order_by?> = Absent,
    val trainingSteps: Optional<Order_by?> = Absent,
    val weightDefault: Optional<Order_by?> = Absent,
    val weightMax: Optional<Order_by?> = Absent,
    val weightMin: Optional<Order_by?> = Absent
)
