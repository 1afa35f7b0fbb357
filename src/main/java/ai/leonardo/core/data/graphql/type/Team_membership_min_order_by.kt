/*
 * Input object with the same eight optional Order_by columns, each defaulting to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Callers set only the columns to sort by; unset ones stay Absent and are left out of the request.
 */
data class Team_membership_min_order_by(
	val addedByUser: Optional<Order_by?> = Optional.Absent,
	val createdAt: Optional<Order_by?> = Optional.Absent,
	val id: Optional<Order_by?> = Optional.Absent,
	val modifiedAt: Optional<Order_by?> = Optional.Absent,
	val role: Optional<Order_by?> = Optional.Absent,
	val teamId: Optional<Order_by?> = Optional.Absent,
	val userEmail: Optional<Order_by?> = Optional.Absent,
	val userId: Optional<Order_by?> = Optional.Absent
)
