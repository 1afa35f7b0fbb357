package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by avg() on columns of table "generation_notes"
 */
public data class Generation_notes_avg_order_by(
  public val id: Optional<order_by?> = Absent,
)
