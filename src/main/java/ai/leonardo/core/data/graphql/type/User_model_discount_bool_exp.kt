/*
 * Builds a filter for user_model_discount records. Each field is an Apollo Optional that defaults
 * to Absent, so only fields set with Optional.Present are sent. _and, _or and _not hold nested
 * instances of this same type, so filters can be combined to any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp

/**
 * Optional.Present(null) is not the same as the default Absent: it sends an explicit null for that
 * field instead of leaving the field out.
 */
data class User_model_discount_bool_exp(
    val _and: e0_2<List<User_model_discount_bool_exp>?> = c0_2,
    val _not: e0_2<User_model_discount_bool_exp?> = c0_2,
    val _or: e0_2<List<User_model_discount_bool_exp>?> = c0_2,
    val apiDiscountPercentage: e0_2<Float8_comparison_exp?> = c0_2,
    val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2,
    val custom_model: e0_2<Custom_models_bool_exp?> = c0_2,
    val endDate: e0_2<timestamptz_comparison_exp?> = c0_2,
    val id: e0_2<Bigint_comparison_exp?> = c0_2,
    val modelId: e0_2<Uuid_comparison_exp?> = c0_2,
    val modifiedAt: e0_2<timestamptz_comparison_exp?> = c0_2,
    val startDate: e0_2<timestamptz_comparison_exp?> = c0_2,
    val user: e0_2<Users_bool_exp?> = c0_2,
    val userId: e0_2<Uuid_comparison_exp?> = c0_2,
)
