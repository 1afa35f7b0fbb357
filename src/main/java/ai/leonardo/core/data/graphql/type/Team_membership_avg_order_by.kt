/*
 * Orders team memberships by the average of id or teamId; an Absent field is left out of the
 * input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Team_membership_avg_order_by(
  val id: e0_2<order_by?> = c0_2,
  val teamId: e0_2<order_by?> = c0_2
)
