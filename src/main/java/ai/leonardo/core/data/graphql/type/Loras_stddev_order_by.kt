/*
 * Holds an optional Order_by for each of seven numeric columns; Absent fields are left out of the
 * serialized input, while Optional.Present(null) sends an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Loras_stddev_order_by(
	val id: Optional<Order_by?> = Absent,
	val sizeMB: Optional<Order_by?> = Absent,
	val sortOrder: Optional<Order_by?> = Absent,
	val tokenCost: Optional<Order_by?> = Absent,
	val weightDefault: Optional<Order_by?> = Absent,
	val weightMax: Optional<Order_by?> = Absent,
	val weightMin: Optional<Order_by?> = Absent
)
