package ai.leonardo.core.data.graphql.type

import app.optional.Absent
import app.optional.Optional

/**
 * order by avg() on columns of table "generation_notes"
 */
public data class Generation_notes_avg_order_by(
  public val id: Optional<order_by?> = Absent,
)
