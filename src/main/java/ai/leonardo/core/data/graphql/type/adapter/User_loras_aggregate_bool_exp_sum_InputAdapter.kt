package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_loras_aggregate_bool_exp_sum_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_sum> {
    /**
     * This type is only ever sent to the server, so any attempt to decode it throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_sum = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_sum,
    ) {
        // The column enum goes through its own adapter as a bare value, not an object.
        writer.name("arguments")
        User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // Each optional key is guarded by Present, so unset fields are omitted rather than sent as
        // null.
        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            User_loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate is mandatory and always written.
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
