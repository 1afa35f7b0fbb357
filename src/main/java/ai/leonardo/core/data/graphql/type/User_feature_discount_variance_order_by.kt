package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by variance() on columns of table "user_feature_discount"
 */
public data class User_feature_discount_variance_order_by(
  public val apiDiscountPercentage: Optional<Order_by?> = Absent,
  public val featureId: Optional<Order_by?> = Absent,
  public val id: Optional<Order_by?> = Absent,
)
