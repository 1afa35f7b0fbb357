/*
 * Sorting input keyed on column minimums; leave a field Absent to skip ordering by it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_favourite_custom_models_min_order_by(
    val customModelId: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
)
