/*
 * Writes a boolean filter expression over collection team shares. It can nest, because _and, _not
 * and _or refer back to this same adapter. Other fields delegate to comparison adapters for
 * bigint, timestamp, uuid and permission columns, or to filter adapters of related types. Only
 * Optional.Present fields are written, in a fixed order, and reading one back throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_bool_exp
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

object Collection_teams_share_bool_exp_InputAdapter :
		a_2<Collection_teams_share_bool_exp> {

	override fun fromJson(reader: f_2,
	                      customScalarAdapters: m_2): Collection_teams_share_bool_exp {
		// Filters are input-only, so a read attempt fails immediately.
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: g_2,
	                    customScalarAdapters: m_2,
	                    value: Collection_teams_share_bool_exp) {
		// The adapter refers to itself here, so nested filters recurse until they reach comparison
		// leaves. For example, {_not: {teamId: ...}} writes _not and then recurses, and the inner
		// call writes only teamId. _and and _or add a c_2.a layer that _not does not.
		if(value._and is d0_2) {
			writer.d0("_and")
			c_2.e(c_2.b(c_2.a(c_2.c(Collection_teams_share_bool_exp_InputAdapter, false)))).x(writer,
customScalarAdapters, value._and)
		}
		if(value._not is d0_2) {
			writer.d0("_not")
			c_2.e(c_2.b(c_2.c(Collection_teams_share_bool_exp_InputAdapter, false))).x(writer,
customScalarAdapters, value._not)
		}
		if(value._or is d0_2) {
			writer.d0("_or")
			c_2.e(c_2.b(c_2.a(c_2.c(Collection_teams_share_bool_exp_InputAdapter, false)))).x(writer,
customScalarAdapters, value._or)
		}
		// collection joins to the related collection's filter through
		// Collection_bool_exp_InputAdapter.
		if(value.collection is d0_2) {
			writer.d0("collection")
			c_2.e(c_2.b(c_2.c(Collection_bool_exp_InputAdapter, false))).x(writer,
customScalarAdapters, value.collection)
		}
		if(value.collectionId is d0_2) {
			writer.d0("collectionId")
			// This uses the Apollo chain instead of the c_2 helpers: obj(false) builds an
			// unbuffered input-object adapter, nullable() accepts null, and present() unwraps the
			// Optional.
			Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
value.collectionId)
		}
		if(value.createdAt is d0_2) {
			writer.d0("createdAt")
			Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
customScalarAdapters, value.createdAt)
		}
		if(value.id is d0_2) {
			writer.d0("id")
			Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
value.id)
		}
		if(value.invitedByUserId is d0_2) {
			writer.d0("invitedByUserId")
			Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
customScalarAdapters, value.invitedByUserId)
		}
		if(value.inviter is d0_2) {
			writer.d0("inviter")
			// inviter and team filter through the user and team filter adapters, in the same
			// obj/nullable/present form as the comparison fields.
			Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
customScalarAdapters, value.inviter)
		}
		if(value.team is d0_2) {
			writer.d0("team")
			Teams_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.team)
		}
		if(value.teamId is d0_2) {
			writer.d0("teamId")
			Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
value.teamId)
		}
		if(value.teamPermission is d0_2) {
			writer.d0("teamPermission")
			// teamPermission uses a comparison adapter for the permission enum and goes back to
			// the c_2 wrapper style.
			c_2.e(c_2.b(c_2.c(COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter, false))).x(writer,
customScalarAdapters, value.teamPermission)
		}
	}
}
