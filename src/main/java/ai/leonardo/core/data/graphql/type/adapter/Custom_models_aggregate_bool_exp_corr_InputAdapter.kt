/*
 * Serializes the corr branch of the aggregate filter. Unlike the single-column branches, its
 * arguments are a nested object holding two columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_corr
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable

internal object Custom_models_aggregate_bool_exp_corr_InputAdapter :
    Adapter<Custom_models_aggregate_bool_exp_corr> {
    /**
     * Throws because this input type has no read path.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_aggregate_bool_exp_corr = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_models_aggregate_bool_exp_corr,
    ) {
        // arguments goes through the corr_arguments input adapter wrapped in obj(false), so it is
        // written as a nested object such as {"X": ..., "Y": ...} rather than a bare column value.
        writer.name("arguments")
        Custom_models_aggregate_bool_exp_corr_arguments_InputAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.arguments)
        // distinct appears only when it is Present.
        if (value.distinct is Optional.Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Optional.Present) {
            writer.name("filter")
            Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate is required and compared with the Float8 comparison adapter, matching avg.
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
