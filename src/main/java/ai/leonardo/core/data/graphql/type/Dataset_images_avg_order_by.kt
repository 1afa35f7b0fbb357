package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * teamId is the only field and takes Absent when omitted.
 */
data class Dataset_images_avg_order_by(
  val teamId: Optional<Order_by?> = Absent
)
