/*
 * Writes a var_samp aggregate filter into request JSON and throws if asked to read one. toJson
 * follows the same shape as the other single-column aggregate filters: one column, optional
 * distinct and filter, then the float8 predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_var_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_aggregate_bool_exp_var_samp_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_var_samp> {
    /**
     * Throws unconditionally, since this type is send-only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_var_samp = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_var_samp,
    ) {
        // Key order follows these steps: arguments, distinct, filter, predicate. JSON object keys
        // carry no order, so reordering the steps changes only the output text.
        writer.name("arguments")
        User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_bool_exp_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate has no Present check, so it is always written and the value must carry it.
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
