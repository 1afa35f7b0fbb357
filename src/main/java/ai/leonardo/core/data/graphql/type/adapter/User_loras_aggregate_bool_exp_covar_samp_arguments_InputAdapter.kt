/*
 * Writes the pair of columns that a covar_samp filter compares, under the keys X and Y, and cannot
 * read the pair back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_covar_samp_arguments> {
    /**
     * Throws on every call because this type is only ever sent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_covar_samp_arguments =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_covar_samp_arguments,
    ) {
        // Both keys are required and are written X first, then Y, each through the same column
        // enum adapter. No beginObject is issued here, so the enclosing object must come from the
        // caller, such as the obj wrapper in the covar_samp adapter.
        writer.name("X")
        User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.X)
        writer.name("Y")
        User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.Y)
    }
}
