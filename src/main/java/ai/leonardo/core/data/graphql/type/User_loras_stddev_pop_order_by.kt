package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev_pop() on columns of table "user_loras"
 */
public data class User_loras_stddev_pop_order_by(
  public val alpha: Optional<Order_by?> = Absent,
  public val apiDollarCost: Optional<Order_by?> = Absent,
  public val batchSize: Optional<Order_by?> = Absent,
  public val id: Optional<Order_by?> = Absent,
  public val learningRate: Optional<Order_by?> = Absent,
  public val rank: Optional<Order_by?> = Absent,
  public val resolution: Optional<Order_by?> = Absent,
  public val sizeMB: Optional<Order_by?> = Absent,
  public val teamId: Optional<Order_by?> = Absent,
  public val tokenCost: Optional<Order_by?> = Absent,
  public val trainingEpoch: Optional<Order_by?> = Absent,
  public val trainingSteps: Optional<Order_by?> = Absent,
  public val weightDefault: Optional<Order_by?> = Absent,
  public val weightMax: Optional<Order_by?> = Absent,
  public val weightMin: Optional<Order_by?> = Absent,
)
