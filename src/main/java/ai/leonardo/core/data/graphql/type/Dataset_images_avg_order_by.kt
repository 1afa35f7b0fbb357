package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * teamId is the only field and takes c0_2 when omitted.
 */
data class Dataset_images_avg_order_by(
  val teamId: e0_2<Order_by?> = c0_2
)
