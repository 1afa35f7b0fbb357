package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only these four fields can be ordered here; metadata and team are absent.
 */
data class Teams_metadata_max_order_by(
  val createdAt: e0_2<AppSyncOrder_by?> = c0_2.b,
  val deprecated: e0_2<AppSyncOrder_by?> = c0_2.b,
  val id: e0_2<AppSyncOrder_by?> = c0_2.b,
  val teamId: e0_2<AppSyncOrder_by?> = c0_2.b,
)
