/*
 * Writes the max ordering input for collection team shares, which is reached from the max field of
 * the aggregate order-by adapter. toJson emits up to six optional columns, each an Order_by value
 * written through Order_by_ResponseAdapter, and skips Absent ones. Reading is unsupported and
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_max_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Collection_teams_share_max_order_by_InputAdapter :
		a_2<Collection_teams_share_max_order_by> {

	override fun fromJson(reader: f_2,
	                      customScalarAdapters: m_2): Collection_teams_share_max_order_by {
		// The type is input-only, so parsing it is rejected.
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: g_2,
	                    customScalarAdapters: m_2,
	                    value: Collection_teams_share_max_order_by) {
		// For example, with collectionId Present and teamId Present, the output holds those two
		// keys in this order, whatever order the caller set them in.
		if(value.collectionId is d0_2) {
			writer.d0("collectionId")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
value.collectionId)
		}
		if(value.createdAt is d0_2) {
			writer.d0("createdAt")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
value.createdAt)
		}
		if(value.id is d0_2) {
			writer.d0("id")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
		}
		if(value.invitedByUserId is d0_2) {
			writer.d0("invitedByUserId")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
value.invitedByUserId)
		}
		if(value.teamId is d0_2) {
			writer.d0("teamId")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
value.teamId)
		}
		// teamPermission can be ordered here, though the avg adapter has no such field.
		if(value.teamPermission is d0_2) {
			writer.d0("teamPermission")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
value.teamPermission)
		}
	}
}
