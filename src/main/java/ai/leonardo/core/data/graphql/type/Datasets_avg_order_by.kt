/*
 * Orders by the average of teamId only; leaving it Absent sends no ordering.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Datasets_avg_order_by(val teamId: Optional<order_by?> = Absent)
