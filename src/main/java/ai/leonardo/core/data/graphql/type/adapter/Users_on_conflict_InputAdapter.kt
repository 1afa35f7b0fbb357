/*
 * Serializes the conflict clause for a users insert: the required constraint first, then
 * update_columns and where only when Present. The constraint and columns are written through the
 * matching response adapters, and where goes to the users boolean-expression adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Users_on_conflict

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Users_on_conflict_InputAdapter : Adapter<Users_on_conflict> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Users_on_conflict,
    ) {
        writer.name("constraint")
        Users_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
        if (value.update_columns is Present) {
            writer.name("update_columns")
            Adapters.present(Adapters.list(Users_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
        }
        if (value.where is Present) {
            writer.name("where")
            // Built with Apollo's extension functions instead of the Adapters alias: obj(false)
            // writes the nested object without buffering, nullable admits Present(null), and
            // present unwraps the Optional.
            Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.where)
        }
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Users_on_conflict {
      throw IllegalStateException("Input type used in output position")
    }
}
