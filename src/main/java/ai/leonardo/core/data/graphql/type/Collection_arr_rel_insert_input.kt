package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting array relation for table "Collection"
 */
public data class Collection_arr_rel_insert_input(
  public val `data`: List<Collection_insert_input>,
  public val on_conflict: Optional<Collection_on_conflict> = Absent,
)
