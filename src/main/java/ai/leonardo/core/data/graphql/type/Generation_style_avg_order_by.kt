package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class Generation_style_avg_order_by(
    val id: Optional<Order_by?> = Absent
)
