/*
 * Writes the two column arguments of a corr aggregate, X and Y, as name/value pairs inside the
 * object opened by the obj wrapper in the corr adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Custom_models_aggregate_bool_exp_corr_arguments_InputAdapter :
    Adapter<Custom_models_aggregate_bool_exp_corr_arguments> {
    /**
     * Reading is not supported and throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_aggregate_bool_exp_corr_arguments = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_models_aggregate_bool_exp_corr_arguments,
    ) {
        // X and Y are both required and use the same column adapter, so they are drawn from the
        // same set of columns. X is always written before Y.
        writer.name("X")
        Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.X)
        writer.name("Y")
        Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.Y)
    }
}
