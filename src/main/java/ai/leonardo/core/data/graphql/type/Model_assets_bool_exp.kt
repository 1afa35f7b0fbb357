package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Boolean expression to filter rows from the table "model_assets".
 */
data class Model_assets_bool_exp(
	val _and: Optional<List<Model_assets_bool_exp>?> = Absent,
	val _not: Optional<Model_assets_bool_exp?> = Absent,
	val _or: Optional<List<Model_assets_bool_exp>?> = Absent,
	val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
	val id: Optional<Uuid_comparison_exp?> = Absent,
	val meshUrl: Optional<String_comparison_exp?> = Absent,
	val model_asset_texture_generations: Optional<Model_asset_texture_generations_bool_exp?> = Absent,
	val model_asset_texture_generations_aggregate: Optional<Model_asset_texture_generations_aggregate_bool_exp?> = Absent,
	val name: Optional<String_comparison_exp?> = Absent,
	val team: Optional<Teams_bool_exp?> = Absent,
	val teamId: Optional<Bigint_comparison_exp?> = Absent,
	val thumbnailUrl: Optional<String_comparison_exp?> = Absent,
	val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
	val user: Optional<Users_bool_exp?> = Absent,
	val userId: Optional<Uuid_comparison_exp?> = Absent
)
