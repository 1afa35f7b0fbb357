/*
 * Sorts grouped datasets by the sum of their teamId values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Datasets_sum_order_by(
    val teamId: Optional<Order_by?> = Absent,
)
