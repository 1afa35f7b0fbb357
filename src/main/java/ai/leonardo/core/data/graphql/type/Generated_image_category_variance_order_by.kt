/*
 * Carries an Optional Order_by for id, imageCategoryId and trendingScore, each Absent unless
 * given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_category_variance_order_by(
  val id: Optional<Order_by?> = Absent,
  val imageCategoryId: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
)
