package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by stddev() on columns of table "generated_image_variation_generic"
 */
data class Generated_image_variation_generic_stddev_order_by(
   val apiDollarCost: Optional<order_by?> = Absent,
   val image_height: Optional<order_by?> = Absent,
   val image_width: Optional<order_by?> = Absent,
   val tokenCost: Optional<order_by?> = Absent
)
