/*
 * Serializes a Generation_elements_on_conflict input value into JSON for an Apollo request and
 * refuses to read one. toJson always emits constraint first, through the constraint adapter. It
 * then emits update_columns and where, in that order, but only when they are Optional.Present, and
 * each goes through its own ApolloAdapters chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_on_conflict_InputAdapter :
        a_2<Generation_elements_on_conflict> {
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_elements_on_conflict {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_elements_on_conflict,
    ) {
        // constraint is not wrapped in Optional, so its key and value are written on every call,
        // even when both later fields are absent.
        writer.d0("constraint")
        Generation_elements_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.constraint)
        val `$update_columns` =
                value.update_columns
        if (`$update_columns` is d0_2) {
            writer.d0("update_columns")
            // The column adapter is wrapped with ApolloAdapters.a here, while where is wrapped
            // with b. The two optional fields therefore go through different chains and cannot be
            // swapped without changing the calls.
            c_2.e(c_2.a(Generation_elements_update_column_ResponseAdapter)).x(writer,
                    customScalarAdapters, `$update_columns`)
        }
        val `$where` = value.`where`
        if (`$where` is d0_2) {
            writer.d0("where")
            c_2.e(c_2.b(c_2.c(Generation_elements_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, `$where`)
        }
    }
}
