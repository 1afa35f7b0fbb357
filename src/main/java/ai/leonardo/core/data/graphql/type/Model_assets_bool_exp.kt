package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Boolean expression to filter rows from the table "model_assets".
 */
data class Model_assets_bool_exp(
	val _and: e0_2<List<Model_assets_bool_exp>?> = c0_2,
	val _not: e0_2<Model_assets_bool_exp?> = c0_2,
	val _or: e0_2<List<Model_assets_bool_exp>?> = c0_2,
	val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
	val id: e0_2<Uuid_comparison_exp?> = c0_2,
	val meshUrl: e0_2<String_comparison_exp?> = c0_2,
	val model_asset_texture_generations: e0_2<Model_asset_texture_generations_bool_exp?> = c0_2,
	val model_asset_texture_generations_aggregate: e0_2<Model_asset_texture_generations_aggregate_bool_exp?> = c0_2,
	val name: e0_2<String_comparison_exp?> = c0_2,
	val team: e0_2<Teams_bool_exp?> = c0_2,
	val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
	val thumbnailUrl: e0_2<String_comparison_exp?> = c0_2,
	val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
	val user: e0_2<Users_bool_exp?> = c0_2,
	val userId: e0_2<Uuid_comparison_exp?> = c0_2
)
