/*
 * One teamId ordering field; the Absent default means teamId is not ordered.
 */
package ai.leonardo.core.data.graphql.type

import schematypes.Absent
import schematypes.Optional

data class Datasets_var_samp_order_by(
    val teamId: Optional<ai.leonardo.core.data.graphql.type.order_by?> = Absent
)
