/*
 * Serializes the count filter of an aggregate boolean expression into a GraphQL input object and
 * refuses to read one back. toJson writes the optional arguments, distinct and filter keys only
 * when they hold Present, so an Absent field leaves no key at all. It then writes predicate on
 * every call. The filter goes on to the bool_exp adapter and predicate to the Int comparison
 * adapter, so this adapter is one link in a nested input tree.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_aggregate_bool_exp_count

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_aggregate_bool_exp_count_InputAdapter :
        Adapter<Collection_user_effective_permissions_aggregate_bool_exp_count> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_aggregate_bool_exp_count {
        // Input types only travel from client to server, so any attempt to read this one from a
        // response fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes names and values but never opens or closes an object, so the caller must already have
     * begun the enclosing JSON object.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_aggregate_bool_exp_count,
    ) {
        // Present(null) still passes this check and writes the key, while Absent writes nothing,
        // so omitting a field and sending it empty stay distinct.
        if (value.arguments is Present)
                    {
            writer.name("arguments")
            Adapters.present(Adapters.nullable(Adapters.list(Collection_user_effective_permissions_select_column_ResponseAdapter))).toJson(writer,
                        customScalarAdapters, value.arguments)
        }
        if (value.distinct is Present) {
            writer.name("distinct")
            Adapters.present(Adapters.i).toJson(writer, customScalarAdapters,
                        value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_bool_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate is not an Optional, so its key appears even when the other three fields are
        // Absent.
        writer.name("predicate")
        Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer,
                customScalarAdapters, value.predicate)
    }
}
