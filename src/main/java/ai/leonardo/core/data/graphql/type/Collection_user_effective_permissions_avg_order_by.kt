/*
 * Holds three averaging order-by fields for effective permissions, each defaulting to Absent when
 * omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

public data class Collection_user_effective_permissions_avg_order_by(
  public val collectionId: Optional<Any?> = Absent,
  public val id: Optional<Any?> = Absent,
  public val sourceCollectionId: Optional<Any?> = Absent,
)
