/*
 * Holds variance sort directions for checkedFrameCount and id; both default to c0_2
 * (Optional.Absent), so unset fields are omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Uploaded_media_moderation_variance_order_by(
  val checkedFrameCount: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
)
