/*
 * Serializes a relationship insert of several rows into request JSON: a required data entry
 * followed by an optional on_conflict entry. Decoding always fails. toJson emits only name/value
 * pairs into an object the caller has already opened, so with on_conflict Absent the result is
 * just the data key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_arr_rel_insert_input_InputAdapter : Adapter<Generated_image_variation_upscales_arr_rel_insert_input> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_arr_rel_insert_input {
        // Always throws, so insert inputs are never read back through this adapter.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_arr_rel_insert_input) {
        // data has no Present check and is always written first. Each element goes through
        // Generated_image_variation_upscales_insert_input_InputAdapter via r, rather than the x
        // call used for the optional fields.
        writer.name("data")
        Adapters.a(Adapters.obj(Generated_image_variation_upscales_insert_input_InputAdapter, false)).r(writer,
                customScalarAdapters, value.data)
        // on_conflict is left out entirely when Absent, so no key is sent for it.
        if (value.on_conflict is Present<*>) {
            writer.name("on_conflict")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_on_conflict_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.on_conflict)
        }
    }
}
