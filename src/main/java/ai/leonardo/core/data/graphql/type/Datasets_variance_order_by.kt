/*
 * Ordering input with one teamId field, which stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Datasets_variance_order_by(
    val teamId: Optional<Order_by?> = Absent
)
