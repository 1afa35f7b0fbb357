/*
 * Has only teamId; Present(null) sends an explicit null rather than omitting it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Model_assets_sum_order_by(
    val teamId: Optional<order_by?> = Optional.Absent,
)
