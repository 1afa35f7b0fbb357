/*
 * One teamId ordering field; the Absent default means teamId is not ordered.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Datasets_var_samp_order_by(
    val teamId: Optional<Order_by?> = Absent
)
