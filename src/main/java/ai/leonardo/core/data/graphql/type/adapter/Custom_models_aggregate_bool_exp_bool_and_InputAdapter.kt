/*
 * Writes the bool_and branch of the custom-models aggregate filter as JSON pairs: a required
 * arguments value, optional distinct and filter, and a required Boolean predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_bool_and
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

internal object Custom_models_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Custom_models_aggregate_bool_exp_bool_and> {
    /**
     * Any attempt to read this input type from JSON ends in an IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_models_aggregate_bool_exp_bool_and,
    ) {
        writer.name("arguments")
        Custom_models_select_column_custom_models_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // distinct and filter are skipped when Absent. Present(null) still writes the key with a
        // JSON null, and filter nests a full custom-models bool expression.
        if (value.distinct is Optional.Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Optional.Present) {
            writer.name("filter")
            Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
        // The predicate is compared with a Boolean comparison object, unlike avg, which uses a
        // Float8 comparison.
        writer.name("predicate")
        Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
