/*
 * Serializes the bool_and part of the aggregate boolean expression into JSON object fields, and
 * does not support reading. Every call writes arguments and predicate, and writes distinct and
 * filter only when each is Present, always in that fixed order. The caller must already have
 * opened the enclosing JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generation_alriren_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_bool_and> {
    /**
     * error() throws IllegalStateException, so this type can never be parsed from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_alriren_aggregate_bool_exp_bool_and {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_alriren_aggregate_bool_exp_bool_and,
    ) {
        writer.name("arguments")
        // Required field, written without a Present check through the bool_and select-column
        // ResponseAdapter.
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
            customScalarAdapters, value.arguments)
        // Absent skips the key. Present writes it, and the nullable Boolean adapter lets a present
        // null through.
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
        writer.name("predicate")
        // The predicate compares Boolean values through the Boolean comparison input adapter,
        // where the avg adapter uses the Float8 one.
        Adapters.obj(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
            value.predicate)
    }
}
