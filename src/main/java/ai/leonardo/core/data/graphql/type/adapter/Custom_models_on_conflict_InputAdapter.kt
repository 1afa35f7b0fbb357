/*
 * Writes an on-conflict clause for custom model inserts: a required constraint, then an optional
 * list of columns to update and an optional where filter. Reading is unsupported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_on_conflict


import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Custom_models_on_conflict_InputAdapter : Adapter<Custom_models_on_conflict> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_on_conflict = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Custom_models_on_conflict
    ) {
        // constraint has no Present check and no wrapper, so the value is passed straight to
        // Custom_models_constraint_ResponseAdapter and is always written.
        writer.d0("constraint")
        Custom_models_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
                `value`.constraint)

        // update_columns is written only when Present; when it is Absent, no key is sent at all.
        if(`value`.update_columns is Present) {
            writer.d0("update_columns")
            
        Adapters.e(Adapters.a(Custom_models_update_column_ResponseAdapter)).x(writer,
                customScalarAdapters, `value`.update_columns)
        }

        if(`value`.where is Present) {
            writer.d0("where")
            
        // obj(false) surrounds the filter's members with an object, nullable() lets a
        // Present(null) be written as null, and present() takes the value out of its Present
        // wrapper before writing.
        Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, `value`.where)
        }
    }
}
