package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by var_pop() on columns of table "generation_notes"
 */
data class Generation_notes_var_pop_order_by(
    val id: Optional<order_by?> = Absent,
) {
}
