package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Collection_teams_share_insert_input_InputAdapter :
		Adapter<Collection_teams_share_insert_input> {

	override fun fromJson(reader: JsonReader,
	                      customScalarAdapters: CustomScalarAdapters):
			Collection_teams_share_insert_input {
		throw IllegalStateException("Input type used in output position")
	}

	/**
	 * Every field is optional here, so only the columns that are set appear in the insert object.
	 */
	override fun toJson(writer: JsonWriter,
	                    customScalarAdapters: CustomScalarAdapters,
	                    value: Collection_teams_share_insert_input) {
		if(value.collection is Present) {
			writer.name("collection")
			Collection_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
customScalarAdapters, value.collection)
		}
		// collectionId, id and teamId share NullableDoubleAdapter. createdAt and invitedByUserId share NullableStringAdapter.
		if(value.collectionId is Present) {
			writer.name("collectionId")
			NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.collectionId)
		}
		if(value.createdAt is Present) {
			writer.name("createdAt")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
		}
		if(value.id is Present) {
			writer.name("id")
			NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
		}
		if(value.invitedByUserId is Present) {
			writer.name("invitedByUserId")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.invitedByUserId)
		}
		// inviter and team are written as nested object-relation inserts rather than as scalar
		// ids.
		if(value.inviter is Present) {
			writer.name("inviter")
			Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
value.inviter)
		}
		if(value.team is Present) {
			writer.name("team")
			Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
value.team)
		}
		if(value.teamId is Present) {
			writer.name("teamId")
			NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
		}
		if(value.teamPermission is Present) {
			writer.name("teamPermission")
			NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.teamPermission)
		}
	}
}
