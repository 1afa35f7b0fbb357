/*
 * Writes the nested-insert wrapper for one custom model: the required data input, followed by an
 * optional on_conflict clause. It never reads one back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_obj_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Custom_models_obj_rel_insert_input_InputAdapter :
        Adapter<Custom_models_obj_rel_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Custom_models_obj_rel_insert_input
    ) {
        // data is written with no Present check, so it is always emitted and must hold a non-null
        // insert input. It goes through Custom_models_insert_input_InputAdapter via Adapters.c.
        writer.d0("data")
        Adapters.c(Custom_models_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
                `value`.data)

        // on_conflict is emitted only when Present; when it is left Absent, the request carries no
        // conflict clause for this row.
        if(`value`.on_conflict is Present) {
            writer.d0("on_conflict")
            
        Adapters.e(Adapters.b(Adapters.c(Custom_models_on_conflict_InputAdapter,
                false))).x(writer, customScalarAdapters, `value`.on_conflict)
        }
    }
}
