/*
 * Sets sort directions for the average of each listed generation-element column; the avg field of
 * the aggregate ordering input uses it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_elements_avg_order_by(
        val id: Optional<Order_by?> = Absent,
        val loraId: Optional<Order_by?> = Absent,
        val orderApplied: Optional<Order_by?> = Absent,
        val userLoraId: Optional<Order_by?> = Absent,
        val weightApplied: Optional<Order_by?> = Absent
)
