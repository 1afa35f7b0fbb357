/*
 * Serializes the on_conflict clause of a Generation_context_images insert, and rejects
 * deserialization. It combines three adapters: the constraint adapter names the clashing
 * constraint, the update_column adapter lists the columns to overwrite, and the bool_exp adapter
 * supplies an optional filter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_on_conflict

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * on_conflict condition type
 *
 */
public object Generation_context_images_on_conflict_InputAdapter :
        a_2<Generation_context_images_on_conflict> {
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_context_images_on_conflict {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_context_images_on_conflict,
    ) {
        // constraint is not an Optional, so it is written unconditionally by calling the
        // constraint adapter's toJson directly. Every serialized on_conflict therefore starts with
        // this key.
        writer.d0("constraint")
        Generation_context_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.constraint)
        if (value.update_columns is d0_2) {
            writer.d0("update_columns")
            // update_columns goes through a and then e over the update_column adapter, while where
            // reuses the recursive bool_exp adapter through c, b and e.
            c_2.e(c_2.a(Generation_context_images_update_column_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.update_columns)
        }

        if (value.where is d0_2) {
            writer.d0("where")
            c_2.e(c_2.b(c_2.c(Generation_context_images_bool_exp_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.where)
        }
    }
}
