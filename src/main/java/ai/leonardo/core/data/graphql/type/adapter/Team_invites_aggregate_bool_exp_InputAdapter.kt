package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter. fromJson always throws, so this type is used only when sending.
 */
object Team_invites_aggregate_bool_exp_InputAdapter : Adapter<Team_invites_aggregate_bool_exp> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Team_invites_aggregate_bool_exp {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Team_invites_aggregate_bool_exp,
    ) {
        // Optional fields are written only when present.
        if (value.count is Present) {
            // count is the only field, so a value without it present produces no field writes.
            writer.name("count")
            Team_invites_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().x(
                writer,
                customScalarAdapters,
                value.count
            )
        }
    }
}
