/*
 * Carries the values for inserting one user_model_discount record. Each field defaults to Absent,
 * so only fields set with Optional.Present are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Scalar fields are typed Any?, so their value types are not checked at compile time.
 */
data class User_model_discount_insert_input(
    val apiDiscountPercentage: e0_2<Any?> = c0_2,
    val createdAt: e0_2<Any?> = c0_2,
    val custom_model: e0_2<Custom_models_obj_rel_insert_input?> = c0_2,
    val endDate: e0_2<Any?> = c0_2,
    val id: e0_2<Any?> = c0_2,
    val modelId: e0_2<Any?> = c0_2,
    val modifiedAt: e0_2<Any?> = c0_2,
    val startDate: e0_2<Any?> = c0_2,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userId: e0_2<Any?> = c0_2,
)
