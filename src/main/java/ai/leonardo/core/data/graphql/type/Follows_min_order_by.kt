package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields have defaults, so either column, both or neither may be set.
 */
data class Follows_min_order_by(val followerId: Optional<Order_by?> = Absent, val followingId: Optional<Order_by?> = Absent)
