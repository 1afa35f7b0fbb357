package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting array relation for table "Collection"
 */
public data class Collection_arr_rel_insert_input(
  public val `data`: List<Collection_insert_input>,
  public val on_conflict: e0_2<Collection_on_conflict> = c0_2.b,
)
