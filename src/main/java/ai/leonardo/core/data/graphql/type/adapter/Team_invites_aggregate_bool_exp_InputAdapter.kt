/*
 * Serializes a Team_invites_aggregate_bool_exp into request JSON, writing only its count field.
 * When count is Optional.Present, its key is passed to d0 and its value to the chain built around
 * Team_invites_aggregate_bool_exp_count_InputAdapter. When count is Absent, the method emits
 * nothing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Team_invites_aggregate_bool_exp_InputAdapter : a_2<Team_invites_aggregate_bool_exp> {
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: m_2,
    ): Team_invites_aggregate_bool_exp {
        // Reading this type from JSON is not supported and always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Example: a value with count Absent produces no entries at all, and the method issues no
     * beginObject or endObject call of its own.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Team_invites_aggregate_bool_exp,
    ) {
        // Optional fields are written only when present.
        if (value.count is d0_2) {
            writer.d0("count")
            c_2.e(
                c_2.b(
                    c_2.c(
                        Team_invites_aggregate_bool_exp_count_InputAdapter,
                        false
                    )
                ),
            ).x(
                writer,
                customScalarAdapters,
                value.count
            )
        }
    }
}
