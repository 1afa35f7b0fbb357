package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Team_membership_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter: fromJson always throws IllegalStateException, so this type can never be read
 * back.
 */
public object Team_membership_variance_order_by_InputAdapter : Adapter<Team_membership_variance_order_by> {
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_membership_variance_order_by = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: Team_membership_variance_order_by,
	) {
		// The "id" and "teamId" keys appear only for Present values. Any other value omits the key
		// entirely.
		if (value.id is Present) {
			writer.name("id")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
		}
		if (value.teamId is Present) {
			writer.name("teamId")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
		}
	}
}
