/*
 * Ordering input with one teamId field, which stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import schematypes.Absent
import schematypes.Optional

data class Datasets_variance_order_by(
    val teamId: Optional<ai.leonardo.core.data.graphql.type.order_by?> = Absent
)
