package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All six fields default to c0_2.b, so only the ones being set need passing.
 */
data class Collection_hierarchy_insert_input(
  val ancestor: e0_2<Collection_obj_rel_insert_input?> = c0_2.b,
  val ancestorId: e0_2<`kotlin`.Any?> = c0_2.b,
  val depth: e0_2<`kotlin`.Any?> = c0_2.b,
  val descendant: e0_2<Collection_obj_rel_insert_input?> = c0_2.b,
  val descendantId: e0_2<`kotlin`.Any?> = c0_2.b,
  val id: e0_2<`kotlin`.Any?> = c0_2.b
)
