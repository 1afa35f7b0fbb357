/*
 * Serializes a comparison filter on a string-valued field into GraphQL input JSON, and only in
 * that direction. Each operator field is an Optional, and toJson goes through them in a fixed
 * order, writing a key only for Present values. toJson writes name/value pairs but no braces of
 * its own, so the enclosing JSON object must already be open when it runs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_model_type_comparison_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

internal object Custom_model_type_comparison_exp_InputAdapter : Adapter<Custom_model_type_comparison_exp> {
    /**
     * Input types are only ever sent, so reading one from a response is treated as a programming
     * error and throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_model_type_comparison_exp = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_model_type_comparison_exp,
    ) {
        // Absent leaves the key out entirely, while Present(null) writes "_eq": null. present()
        // unwraps the Optional so NullableStringAdapter sees the inner String?. For example,
        // Present("lora") writes "_eq": "lora".
        if (value._eq is Optional.Present) {
            writer.name("_eq")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._eq)
        }
        if (value._gt is Optional.Present) {
            writer.name("_gt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gt)
        }
        if (value._gte is Optional.Present) {
            writer.name("_gte")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gte)
        }
        if (value._in is Optional.Present) {
            writer.name("_in")
            // The list itself may be null, but its elements go through StringAdapter, so each
            // element must be a non-null String.
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
                    value._in)
        }
        if (value._is_null is Optional.Present) {
            writer.name("_is_null")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
        }
        if (value._lt is Optional.Present) {
            writer.name("_lt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lt)
        }
        if (value._lte is Optional.Present) {
            writer.name("_lte")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lte)
        }
        if (value._neq is Optional.Present) {
            writer.name("_neq")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._neq)
        }
        if (value._nin is Optional.Present) {
            writer.name("_nin")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
                    value._nin)
        }
    }
}
