/*
 * Serializes the count condition of a training-images aggregate filter: which columns to count,
 * whether to count distinct values, an optional row filter, and a required predicate on the
 * resulting number. fromJson throws because the type only travels to the server. Optional fields
 * are written only when Present, while predicate is written every time.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_aggregate_bool_exp_count
import ai.leonardo.core.data.graphql.type.Training_images_bool_exp
import ai.leonardo.core.data.graphql.type.Training_images_select_column
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Training_images_aggregate_bool_exp_count_InputAdapter : Adapter<Training_images_aggregate_bool_exp_count> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Training_images_aggregate_bool_exp_count {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_aggregate_bool_exp_count,
    ) {
        if (value.arguments is Present) {
          writer.name("arguments")
          // Each column is written through the enum's ResponseAdapter, so the array holds enum
          // values rather than objects; a Present null goes out as JSON null.
          Adapters.present(Adapters.nullable(Adapters.list(ai.leonardo.core.data.graphql.type.adapter.Training_images_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
        }

        if (value.distinct is Present) {
          writer.name("distinct")
          Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
        }

        if (value.filter is Present) {
          writer.name("filter")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filter)
        }

        // predicate is not an Optional and has no Present check, so every serialized count
        // condition contains this key, holding an Int comparison object.
        writer.name("predicate")
        Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
