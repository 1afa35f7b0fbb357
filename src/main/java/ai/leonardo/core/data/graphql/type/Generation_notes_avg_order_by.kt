package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by avg() on columns of table "generation_notes"
 */
public data class Generation_notes_avg_order_by(
  public val id: Optional<Order_by?> = Absent,
)
