package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Takes the same six keys as the max variant and writes them in the same order.
 */
object Collection_teams_share_min_order_by_InputAdapter :
		Adapter<Collection_teams_share_min_order_by> {

	override fun fromJson(reader: JsonReader,
	                      customScalarAdapters: CustomScalarAdapters): Collection_teams_share_min_order_by {
		throw IllegalStateException("Input type used in output position")
	}

	/**
	 * A field that is not a Present leaves its key out. With nothing set, no keys are written at all.
	 */
	override fun toJson(writer: JsonWriter,
	                    customScalarAdapters: CustomScalarAdapters,
	                    value: Collection_teams_share_min_order_by) {
		if(value.collectionId is Present) {
			writer.name("collectionId")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
value.collectionId)
		}
		if(value.createdAt is Present) {
			writer.name("createdAt")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
value.createdAt)
		}
		if(value.id is Present) {
			writer.name("id")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
		}
		if(value.invitedByUserId is Present) {
			writer.name("invitedByUserId")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
value.invitedByUserId)
		}
		if(value.teamId is Present) {
			writer.name("teamId")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
value.teamId)
		}
		if(value.teamPermission is Present) {
			writer.name("teamPermission")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
value.teamPermission)
		}
	}
}
