package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Orders only by the average of teamId, which defaults to Absent.
 */
data class Datasets_avg_order_by(val teamId: Optional<Order_by?> = Absent)
