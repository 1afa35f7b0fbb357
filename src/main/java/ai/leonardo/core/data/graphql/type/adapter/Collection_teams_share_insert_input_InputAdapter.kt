/*
 * Writes the insert input for one collection team share row. It holds scalar columns plus optional
 * nested object-relationship inserts for collection, inviter and team. Each field is written only
 * when it is Optional.Present, in a fixed order. This adapter is also what the array-relationship
 * insert adapter uses for its data field. Reading is unsupported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Collection_teams_share_insert_input_InputAdapter :
		a_2<Collection_teams_share_insert_input> {

	override fun fromJson(reader: f_2,
	                      customScalarAdapters: m_2):
			Collection_teams_share_insert_input {
		// Insert inputs are never parsed from responses, so this always throws.
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: g_2,
	                    customScalarAdapters: m_2,
	                    value: Collection_teams_share_insert_input) {
		// collection nests a full object-relationship insert, so a share and its collection can be
		// created in one request.
		if(value.collection is d0_2) {
			writer.d0("collection")
			c_2.e(c_2.b(c_2.c(Collection_obj_rel_insert_input_InputAdapter, false))).x(writer,
customScalarAdapters, value.collection)
		}
		if(value.collectionId is d0_2) {
			writer.d0("collectionId")
			// collectionId, id and teamId all go through c_2.g, and createdAt and invitedByUserId
			// through c_2.f. Changing one column's type means choosing a different entry here.
			c_2.e(c_2.g).x(writer, customScalarAdapters, value.collectionId)
		}
		if(value.createdAt is d0_2) {
			writer.d0("createdAt")
			c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
		}
		if(value.id is d0_2) {
			writer.d0("id")
			c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
		}
		if(value.invitedByUserId is d0_2) {
			writer.d0("invitedByUserId")
			c_2.e(c_2.f).x(writer, customScalarAdapters, value.invitedByUserId)
		}
		if(value.inviter is d0_2) {
			writer.d0("inviter")
			// inviter and team use Apollo's obj(false).nullable().present() chain: an unbuffered
			// input object that allows null and is unwrapped from Optional.
			Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
value.inviter)
		}
		if(value.team is d0_2) {
			writer.d0("team")
			Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
value.team)
		}
		if(value.teamId is d0_2) {
			writer.d0("teamId")
			c_2.e(c_2.g).x(writer, customScalarAdapters, value.teamId)
		}
		if(value.teamPermission is d0_2) {
			writer.d0("teamPermission")
			// teamPermission is the only field that uses c_2.j.
			c_2.e(c_2.j).x(writer, customScalarAdapters, value.teamPermission)
		}
	}
}
