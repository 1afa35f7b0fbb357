/*
 * Sets sort directions for averaged categoryId and loraId; an Absent field is left out of the
 * request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Loras_categories_avg_order_by(
    val categoryId: Optional<order_by?> = Absent,
    val loraId: Optional<order_by?> = Absent
)
