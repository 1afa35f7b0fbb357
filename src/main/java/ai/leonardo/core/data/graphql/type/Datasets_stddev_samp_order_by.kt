/*
 * Sorts by the sample standard deviation of teamId; Absent omits it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Datasets_stddev_samp_order_by(
    val teamId: Optional<Order_by?> = Absent,
)
