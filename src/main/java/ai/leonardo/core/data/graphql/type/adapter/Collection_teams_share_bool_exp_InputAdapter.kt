package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import support.Strings

object Collection_teams_share_bool_exp_InputAdapter :
		Adapter<Collection_teams_share_bool_exp> {

	override fun fromJson(reader: JsonReader,
	                      customScalarAdapters: CustomScalarAdapters): Collection_teams_share_bool_exp {
		throw IllegalStateException("Input type used in output position")
	}

	/**
	 * Fields that are not a Present are skipped, so a value with nothing set writes no conditions at
	 * all.
	 */
	override fun toJson(writer: JsonWriter,
	                    customScalarAdapters: CustomScalarAdapters,
	                    value: Collection_teams_share_bool_exp) {
		// _and, _or and _not all reuse this same adapter, so serialization recurses as deep as the
		// filter is nested. _and and _or add a StringAdapter wrap that _not lacks.
		if(value._and is Present) {
			writer.name("_and")
			Collection_teams_share_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
customScalarAdapters, value._and)
		}
		if(value._not is Present) {
			writer.name("_not")
			Collection_teams_share_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
customScalarAdapters, value._not)
		}
		if(value._or is Present) {
			writer.name("_or")
			Collection_teams_share_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
customScalarAdapters, value._or)
		}
		if(value.collection is Present) {
			writer.name("collection")
			Collection_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
customScalarAdapters, value.collection)
		}
		// collectionId, id and teamId all go through the same Strings.bigintFilter setup with
		// Bigint_comparison_exp_InputAdapter.
		if(value.collectionId is Present) {
			writer.name("collectionId")
			Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
value.collectionId)
		}
		if(value.createdAt is Present) {
			writer.name("createdAt")
			Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
customScalarAdapters, value.createdAt)
		}
		if(value.id is Present) {
			writer.name("id")
			Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
value.id)
		}
		if(value.invitedByUserId is Present) {
			writer.name("invitedByUserId")
			Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
customScalarAdapters, value.invitedByUserId)
		}
		// inviter and team nest whole boolean expressions for the related rows rather than
		// comparisons on a single column.
		if(value.inviter is Present) {
			writer.name("inviter")
			Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
customScalarAdapters, value.inviter)
		}
		if(value.team is Present) {
			writer.name("team")
			Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
		}
		if(value.teamId is Present) {
			writer.name("teamId")
			Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
value.teamId)
		}
		if(value.teamPermission is Present) {
			writer.name("teamPermission")
			COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
customScalarAdapters, value.teamPermission)
		}
	}
}
