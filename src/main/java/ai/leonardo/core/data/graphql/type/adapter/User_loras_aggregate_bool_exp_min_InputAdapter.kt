package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_loras_aggregate_bool_exp_min_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_min> {
    /**
     * Decoding is unsupported for this input type and throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_min = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_min,
    ) {
        // arguments is a bare column value sent through the column adapter. It is always written.
        writer.name("arguments")
        User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // Only Present values reach the writer, so an unset distinct or filter adds no key.
        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            User_loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate is required and written on every call.
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
