/*
 * Holds an optional id sort direction, nullable inside Optional so that an explicit null differs
 * from omission.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class User_pending_plan_updates_var_samp_order_by(
    val id: Optional<order_by?> = Absent
)
