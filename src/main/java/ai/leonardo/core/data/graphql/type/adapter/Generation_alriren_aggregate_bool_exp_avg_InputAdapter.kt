package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes one avg filter; arguments and predicate are always written, the other fields only
 * when Present.
 */
public object Generation_alriren_aggregate_bool_exp_avg_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_avg> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_alriren_aggregate_bool_exp_avg {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_alriren_aggregate_bool_exp_avg,
    ) {
        // Written without a Present check, so every serialized object carries an arguments key.
        writer.name("arguments")
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
            customScalarAdapters, value.arguments)
        // A Present null distinct or filter is written as JSON null; an absent one is left out.
        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        // The predicate is compared with float8 values, unlike the bool_and filter, which uses a
        // boolean comparison.
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
            value.predicate)
    }
}
