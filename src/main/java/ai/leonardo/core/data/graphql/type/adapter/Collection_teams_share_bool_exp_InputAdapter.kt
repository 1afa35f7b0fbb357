package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import support.Strings
import ai.leonardo.core.data.graphql.type.Collection_teams_share_bool_exp
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

object Collection_teams_share_bool_exp_InputAdapter :
		a_2<Collection_teams_share_bool_exp> {

	override fun fromJson(reader: f_2,
	                      customScalarAdapters: m_2): Collection_teams_share_bool_exp {
		throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters",
				"Input type used in output position")
	}

	/**
	 * Fields that are not a d0_2 are skipped, so a value with nothing set writes no conditions at
	 * all.
	 */
	override fun toJson(writer: g_2,
	                    customScalarAdapters: m_2,
	                    value: Collection_teams_share_bool_exp) {
		// _and, _or and _not all reuse this same adapter, so serialization recurses as deep as the
		// filter is nested. _and and _or add a c_2.a wrap that _not lacks.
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
		if(value.collection is d0_2) {
			writer.d0("collection")
			c_2.e(c_2.b(c_2.c(Collection_bool_exp_InputAdapter, false))).x(writer,
customScalarAdapters, value.collection)
		}
		// collectionId, id and teamId all go through the same Strings.bigintFilter setup with
		// Bigint_comparison_exp_InputAdapter.
		if(value.collectionId is d0_2) {
			writer.d0("collectionId")
			Strings.bigintFilter(Bigint_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
value.collectionId)
		}
		if(value.createdAt is d0_2) {
			writer.d0("createdAt")
			ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false).x(writer,
customScalarAdapters, value.createdAt)
		}
		if(value.id is d0_2) {
			writer.d0("id")
			Strings.bigintFilter(Bigint_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
value.id)
		}
		if(value.invitedByUserId is d0_2) {
			writer.d0("invitedByUserId")
			ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer,
customScalarAdapters, value.invitedByUserId)
		}
		// inviter and team nest whole boolean expressions for the related rows rather than
		// comparisons on a single column.
		if(value.inviter is d0_2) {
			writer.d0("inviter")
			ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false).x(writer,
customScalarAdapters, value.inviter)
		}
		if(value.team is d0_2) {
			writer.d0("team")
			Strings.teamsFilter(Teams_bool_exp_InputAdapter, false).x(writer, customScalarAdapters, value.team)
		}
		if(value.teamId is d0_2) {
			writer.d0("teamId")
			Strings.bigintFilter(Bigint_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
value.teamId)
		}
		if(value.teamPermission is d0_2) {
			writer.d0("teamPermission")
			c_2.e(c_2.b(c_2.c(COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter, false))).x(writer,
customScalarAdapters, value.teamPermission)
		}
	}
}
