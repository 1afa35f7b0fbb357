/*
 * Serializes the bool_or branch of the aggregate filter in the same shape as bool_and: arguments,
 * optional distinct and filter, then a Boolean predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_bool_or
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

internal object Custom_models_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Custom_models_aggregate_bool_exp_bool_or> {
    /**
     * fromJson always throws, because input objects are only ever written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_models_aggregate_bool_exp_bool_or,
    ) {
        // This field has no Optional wrapper, so its key and value are written on every call,
        // before any optional key.
        writer.name("arguments")
        Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        if (value.distinct is Optional.Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        // filter is written only when Present, and a Present(null) produces "filter": null.
        if (value.filter is Optional.Present) {
            writer.name("filter")
            Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate comes last and is non-nullable: obj(false) opens and closes the comparison
        // object without allowing a null.
        writer.name("predicate")
        Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
