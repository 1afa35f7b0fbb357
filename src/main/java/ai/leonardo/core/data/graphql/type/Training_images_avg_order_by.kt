/*
 * Sets a sort direction for userLoraId when ordering by average; Absent omits the field.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Training_images_avg_order_by(
    val userLoraId: Optional<order_by?> = Absent
)
