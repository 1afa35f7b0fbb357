/*
 * Holds an optional teamId sort direction; leaving it Absent omits it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Datasets_var_pop_order_by(
    val teamId: Optional<Order_by?> = Absent
)
