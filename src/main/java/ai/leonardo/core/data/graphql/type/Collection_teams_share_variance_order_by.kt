/*
 * Holds three order-by fields for collection team shares, each defaulting to Absent unless supplied.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

public data class Collection_teams_share_variance_order_by(
  public val collectionId: Optional<Any?> = Absent,
  public val id: Optional<Any?> = Absent,
  public val teamId: Optional<Any?> = Absent,
)
