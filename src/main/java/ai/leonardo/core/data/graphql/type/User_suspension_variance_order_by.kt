package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by variance() on columns of table "user_suspension"
 */
data class User_suspension_variance_order_by(
  val id: Optional<Order_by?> = Absent,
)
