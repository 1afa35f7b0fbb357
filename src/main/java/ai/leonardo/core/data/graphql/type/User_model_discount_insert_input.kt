package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The four date and timestamp fields are typed Any?, so the compiler checks nothing about the
 * values placed in them.
 */
data class User_model_discount_insert_input(
    val apiDiscountPercentage: Optional<Any?> = Absent,
    val createdAt: Optional<Any?> = Absent,
    val custom_model: Optional<Custom_models_obj_rel_insert_input?> = Absent,
    val endDate: Optional<Any?> = Absent,
    val id: Optional<Any?> = Absent,
    val modelId: Optional<Any?> = Absent,
    val modifiedAt: Optional<Any?> = Absent,
    val startDate: Optional<Any?> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userId: Optional<Any?> = Absent,
)
