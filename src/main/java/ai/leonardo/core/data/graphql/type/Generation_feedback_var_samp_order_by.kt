/*
 * Holds one optional sort direction for id, with Absent as default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_feedback_var_samp_order_by(
  val id: Optional<Order_by?> = Absent,
)
