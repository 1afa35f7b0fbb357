package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting array relation for remote table "generation_notes"
 */
public data class Generation_notes_arr_rel_insert_input(
  public val `data`: List<Generation_notes_insert_input>,
  public val on_conflict: Optional<Generation_notes_on_conflict?> = Absent,
)
