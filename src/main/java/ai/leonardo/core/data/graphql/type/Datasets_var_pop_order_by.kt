/*
 * Holds an optional teamId sort direction; leaving it Absent omits it.
 */
package ai.leonardo.core.data.graphql.type

import schematypes.Absent
import schematypes.Optional

data class Datasets_var_pop_order_by(
    val teamId: Optional<ai.leonardo.core.data.graphql.type.order_by?> = Absent
)
