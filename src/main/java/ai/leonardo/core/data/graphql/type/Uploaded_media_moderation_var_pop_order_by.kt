package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by var_pop() on columns of table "uploaded_media_moderation"
 */
data class Uploaded_media_moderation_var_pop_order_by(
    val checkedFrameCount: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
)
