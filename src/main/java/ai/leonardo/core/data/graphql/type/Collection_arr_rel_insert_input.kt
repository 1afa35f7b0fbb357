package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting array relation for table "Collection"
 */
public data class Collection_arr_rel_insert_input(
  public val `data`: List<Collection_insert_input>,
  public val on_conflict: e0_2<Collection_on_conflict?> = c0_2,
)
