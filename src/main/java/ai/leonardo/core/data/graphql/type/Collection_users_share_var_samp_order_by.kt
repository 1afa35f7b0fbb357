/*
 * Sort input keyed by the sample variance of collectionId and id; Absent fields are left out of
 * requests.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Collection_users_share_var_samp_order_by(
  val collectionId: Optional<order_by?> = Absent,
  val id: Optional<order_by?> = Absent
)
