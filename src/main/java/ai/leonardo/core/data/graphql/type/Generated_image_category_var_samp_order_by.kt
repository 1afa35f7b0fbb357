/*
 * Holds the same three columns as the var_pop ordering, each an Optional Order_by that starts
 * Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_category_var_samp_order_by(
  val id: Optional<Order_by?> = Absent,
  val imageCategoryId: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
)
