package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * _and, _or and _not hold this same type, so conditions nest into a tree of any depth; every field
 * shares the default Absent.
 */
data class User_model_discount_bool_exp(
    val _and: Optional<List<User_model_discount_bool_exp>?> = Absent,
    val _not: Optional<User_model_discount_bool_exp?> = Absent,
    val _or: Optional<List<User_model_discount_bool_exp>?> = Absent,
    val apiDiscountPercentage: Optional<Float8_comparison_exp?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val custom_model: Optional<Custom_models_bool_exp?> = Absent,
    val endDate: Optional<Timestamp_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val modelId: Optional<Uuid_comparison_exp?> = Absent,
    val modifiedAt: Optional<Timestamp_comparison_exp?> = Absent,
    val startDate: Optional<Timestamp_comparison_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent,
    val userId: Optional<Uuid_comparison_exp?> = Absent,
)
