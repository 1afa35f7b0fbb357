/*
 * Serializes a Generated_image_variation_unzoom_bool_exp filter as GraphQL input, and throws if
 * asked to read one. toJson walks the fields in a fixed order, skips any that is not
 * Optional.Present, calls writer.d0 with the key and delegates the value to a field-specific
 * adapter. The _and, _or and _not keys reuse this same object, so nested expressions are
 * serialized by recursive toJson calls that stop only where the input tree ends. Two chain styles
 * appear, ApolloAdapters wrappers (c_2.e, c_2.b, c_2.c) and Apollo's
 * obj(false).nullable().present() extensions, and both end in the x call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_image_variation_unzoom_bool_exp_InputAdapter :
    a_2<Generated_image_variation_unzoom_bool_exp> {
    /**
     * Always throws, so this adapter belongs only where the filter is sent as an argument.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_unzoom_bool_exp =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generated_image_variation_unzoom_bool_exp,
    ) {
        // This is a recursion point: _and and _or pass their nested expressions to this very
        // adapter, wrapped once more in c_2.a. A deeply nested filter therefore adds at least one
        // toJson frame per level.
        if (value._and is d0_2) {
            writer.d0("_and")

            c_2.e(
                c_2.b(
                    c_2.a(
                        c_2.c(Generated_image_variation_unzoom_bool_exp_InputAdapter, false)
                    )
                )
            ).x(writer, customScalarAdapters, value._and)
        }
        // _not passes its nested expression to this adapter without the c_2.a layer that _and and
        // _or add.
        if (value._not is d0_2) {
            writer.d0("_not")

            c_2.e(
                c_2.b(
                    c_2.c(Generated_image_variation_unzoom_bool_exp_InputAdapter, false)
                )
            ).x(writer, customScalarAdapters, value._not)
        }
        if (value._or is d0_2) {
            writer.d0("_or")

            c_2.e(
                c_2.b(
                    c_2.a(
                        c_2.c(Generated_image_variation_unzoom_bool_exp_InputAdapter, false)
                    )
                )
            ).x(writer, customScalarAdapters, value._or)
        }
        if (value.amount is d0_2) {
            writer.d0("amount")

            // obj(false) writes the comparison object without buffering it first, and nullable()
            // accepts a null inside the wrapper. present() unwraps the Optional.Present, so the
            // chain accepts a Present holding null.
            Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.amount
            )
        }
        if (value.createdAt is d0_2) {
            writer.d0("createdAt")

            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.createdAt
            )
        }
        if (value.generatedImageId is d0_2) {
            writer.d0("generatedImageId")

            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.generatedImageId
            )
        }
        // generated_image nests a whole Generated_images_bool_exp, written by that adapter's own
        // toJson.
        if (value.generated_image is d0_2) {
            writer.d0("generated_image")

            Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.generated_image
            )
        }
        if (value.generated_image_variation_upscales is d0_2) {
            writer.d0("generated_image_variation_upscales")

            c_2.e(
                c_2.b(
                    c_2.c(
                        Generated_image_variation_upscales_bool_exp_InputAdapter,
                        false
                    )
                )
            ).x(writer, customScalarAdapters, value.generated_image_variation_upscales)
        }
        // The aggregate filter uses the ApolloAdapters chain, while most comparison fields use the
        // extension style. The Present check sits outside either form, so switching styles does
        // not change which keys appear.
        if (value.generated_image_variation_upscales_aggregate is d0_2) {
            writer.d0("generated_image_variation_upscales_aggregate")

            c_2.e(
                c_2.b(
                    c_2.c(
                        Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter, false
                    )
                )
            ).x(
                writer, customScalarAdapters,
                value.generated_image_variation_upscales_aggregate
            )
        }
        // id and generatedImageId share Uuid_comparison_exp_InputAdapter, and createdAt and
        // updatedAt share Timestamp_comparison_exp_InputAdapter, so a change to a shared adapter
        // affects both keys.
        if (value.id is d0_2) {
            writer.d0("id")

            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.id
            )
        }
        if (value.status is d0_2) {
            writer.d0("status")

            // status goes through Job_status_comparison_exp_InputAdapter in the c_2 chain, not the
            // obj().nullable().present() form used by the other comparison fields.
            c_2.e(
                c_2.b(
                    c_2.c(Job_status_comparison_exp_InputAdapter, false)
                )
            ).x(writer, customScalarAdapters, value.status)
        }
        if (value.updatedAt is d0_2) {
            writer.d0("updatedAt")

            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.updatedAt
            )
        }
        if (value.url is d0_2) {
            writer.d0("url")

            // url is the last key written, with String_comparison_exp_InputAdapter writing its
            // nested comparison object.
            String_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.url
            )
        }
    }
}
