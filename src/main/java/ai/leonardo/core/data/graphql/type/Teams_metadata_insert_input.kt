package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * createdAt, id, metadata and teamId accept Any?, so their values go unchecked at compile time.
 */
data class Teams_metadata_insert_input(
  val createdAt: e0_2<Any?> = c0_2.b,
  val deprecated: e0_2<Boolean?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val metadata: e0_2<Any?> = c0_2.b,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
)
