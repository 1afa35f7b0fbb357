/*
 * Sets a sort direction for each column when ordering by its maximum value. Every field defaults
 * to Absent, so only the columns that are set are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Training_images_max_order_by(
    val createdAt: Optional<order_by?> = Absent,
    val customModelId: Optional<order_by?> = Absent,
    val id: Optional<order_by?> = Absent,
    val updatedAt: Optional<order_by?> = Absent,
    val url: Optional<order_by?> = Absent,
    val userLoraId: Optional<order_by?> = Absent
)
