package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by stddev() on columns of table "user_model_discount"
 */
public data class User_model_discount_stddev_order_by(
  public val apiDiscountPercentage: Optional<order_by?> = Absent,
  public val id: Optional<order_by?> = Absent,
)
