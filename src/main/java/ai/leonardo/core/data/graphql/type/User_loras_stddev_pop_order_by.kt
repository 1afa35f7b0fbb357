package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by stddev_pop() on columns of table "user_loras"
 */
public data class User_loras_stddev_pop_order_by(
  public val alpha: e0_2<Order_by?> = c0_2.b,
  public val apiDollarCost: e0_2<Order_by?> = c0_2.b,
  public val batchSize: e0_2<Order_by?> = c0_2.b,
  public val id: e0_2<Order_by?> = c0_2.b,
  public val learningRate: e0_2<Order_by?> = c0_2.b,
  public val rank: e0_2<Order_by?> = c0_2.b,
  public val resolution: e0_2<Order_by?> = c0_2.b,
  public val sizeMB: e0_2<Order_by?> = c0_2.b,
  public val teamId: e0_2<Order_by?> = c0_2.b,
  public val tokenCost: e0_2<Order_by?> = c0_2.b,
  public val trainingEpoch: e0_2<Order_by?> = c0_2.b,
  public val trainingSteps: e0_2<Order_by?> = c0_2.b,
  public val weightDefault: e0_2<Order_by?> = c0_2.b,
  public val weightMax: e0_2<Order_by?> = c0_2.b,
  public val weightMin: e0_2<Order_by?> = c0_2.b,
)
