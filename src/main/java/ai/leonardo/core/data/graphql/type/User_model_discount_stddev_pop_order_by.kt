package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev_pop() on columns of table "user_model_discount"
 */
public data class User_model_discount_stddev_pop_order_by(
  public val apiDiscountPercentage: Optional<Order_by?> = Absent,
  public val id: Optional<Order_by?> = Absent,
)
