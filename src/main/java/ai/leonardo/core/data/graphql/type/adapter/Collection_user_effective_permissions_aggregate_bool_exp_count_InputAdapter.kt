package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the count filter of an aggregate boolean expression. Only serialization is supported.
 */
object Collection_user_effective_permissions_aggregate_bool_exp_count_InputAdapter :
        Adapter<Collection_user_effective_permissions_aggregate_bool_exp_count> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_aggregate_bool_exp_count {
        // Input types are only ever sent, so reading one back fails loudly instead of producing a
        // default.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_aggregate_bool_exp_count,
    ) {
        // A field that is not Present is left out entirely. Its key is written only inside the
        // branch, so no name is left without a value.
        if (value.arguments is Present)
                    {
            writer.name("arguments")
            Collection_user_effective_permissions_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
                        customScalarAdapters, value.arguments)
        }
        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                        value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            Collection_user_effective_permissions_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate has no Present check, so it is always written and must always be set.
        writer.name("predicate")
        Int_comparison_exp_InputAdapter.obj(false).toJson(writer,
                customScalarAdapters, value.predicate)
    }
}
