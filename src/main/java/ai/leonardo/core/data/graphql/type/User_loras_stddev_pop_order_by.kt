package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by stddev_pop() on columns of table "user_loras"
 */
public data class User_loras_stddev_pop_order_by(
  public val alpha: e0_2<Order_by?> = c0_2,
  public val apiDollarCost: e0_2<Order_by?> = c0_2,
  public val batchSize: e0_2<Order_by?> = c0_2,
  public val id: e0_2<Order_by?> = c0_2,
  public val learningRate: e0_2<Order_by?> = c0_2,
  public val rank: e0_2<Order_by?> = c0_2,
  public val resolution: e0_2<Order_by?> = c0_2,
  public val sizeMB: e0_2<Order_by?> = c0_2,
  public val teamId: e0_2<Order_by?> = c0_2,
  public val tokenCost: e0_2<Order_by?> = c0_2,
  public val trainingEpoch: e0_2<Order_by?> = c0_2,
  public val trainingSteps: e0_2<Order_by?> = c0_2,
  public val weightDefault: e0_2<Order_by?> = c0_2,
  public val weightMax: e0_2<Order_by?> = c0_2,
  public val weightMin: e0_2<Order_by?> = c0_2,
)
