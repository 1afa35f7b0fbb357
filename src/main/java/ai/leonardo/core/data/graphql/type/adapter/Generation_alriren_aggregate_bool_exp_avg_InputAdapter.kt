/*
 * Writes the avg part of the aggregate boolean expression as JSON object fields, and refuses to
 * read one. The required arguments and predicate are always written, while distinct and filter
 * appear only when Present. Keys follow the order arguments, distinct, filter, predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_aggregate_bool_exp_avg_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_avg> {
    /**
     * Fails with IllegalStateException, because this type only travels from client to server.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_alriren_aggregate_bool_exp_avg {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_alriren_aggregate_bool_exp_avg,
    ) {
        writer.name("arguments")
        // arguments is not an Optional, so it is written with no Present check, through a
        // select-column ResponseAdapter used here on the input side.
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
            customScalarAdapters, value.arguments)
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
                value.distinct)
        }
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_bool_exp_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.filter)
        }
        // predicate is required and goes through the Float8 comparison input adapter, while filter
        // nests the general boolean expression adapter.
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
            value.predicate)
    }
}
