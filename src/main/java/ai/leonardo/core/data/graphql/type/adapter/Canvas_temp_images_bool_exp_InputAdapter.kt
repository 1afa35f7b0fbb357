/*
 * Serializes a Canvas_temp_images_bool_exp filter and never decodes one. Each Optional field is
 * written only when Present, with its key passed to writer.d0 first. The three logical fields,
 * _and, _or and _not, send their values back into this same adapter, so a filter can nest as deep
 * as the value itself. Each remaining column field is delegated to the comparison or
 * related-entity adapter that matches its column. Keys are emitted in the fixed order of the
 * checks.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Canvas_temp_images_bool_exp_InputAdapter : Adapter<Canvas_temp_images_bool_exp> {
    /**
     * Always throws IllegalStateException, so this filter type can only be written as input and
     * never read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_bool_exp =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_bool_exp,
    ) {
        // _and wraps the recursive adapter in Adapters.a before Adapters.b and Adapters.e, unlike
        // _not. For example, an _and holding one filter that itself has _not Present calls this
        // toJson again for the inner filter, and once more for its _not. Each nesting level adds
        // stack frames.
        if (value._and is Present) {
            writer.d0("_and")
            Adapters.e(
                Adapters.b(
                    Adapters.a(Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter, false)))).toJson(writer,
                    customScalarAdapters, value._and)
        }

        // _not carries a single nested filter, so Adapters.obj is applied directly with no
        // Adapters.a layer, unlike _and and _or.
        if (value._not is Present) {
            writer.d0("_not")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters,
                    value._not)
        }

        // Built the same way as _and; only the key differs, so changing one wrapper chain without
        // the other makes the two logical fields serialize differently.
        if (value._or is Present) {
            writer.d0("_or")
            Adapters.e(
                Adapters.b(
                    Adapters.a(Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter,
                            false)))).toJson(writer, customScalarAdapters, value._or)
        }

        // canvas_init_image and canvas_init_image_mask delegate to the related tables' own
        // bool_exp adapters. A filter on a linked record is written as a full nested filter object
        // rather than a single comparison.
        if (value.canvas_init_image is Present) {
            writer.d0("canvas_init_image")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_init_images_bool_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.canvas_init_image)
        }

        if (value.canvas_init_image_mask is Present) {
            writer.d0("canvas_init_image_mask")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.canvas_init_image_mask)
        }

        // createdAt and updatedAt share Timestamp_comparison_exp_InputAdapter, so both timestamp
        // columns accept the same comparison shape.
        if (value.createdAt is Present) {
            writer.d0("createdAt")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Timestamp_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.createdAt)
        }

        // id, initImageId, maskImageId and userId all go through Uuid_comparison_exp_InputAdapter.
        // Each writes its own key, and only the key tells them apart in the output.
        if (value.id is Present) {
            writer.d0("id")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Uuid_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.id)
        }

        if (value.initImageId is Present) {
            writer.d0("initImageId")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Uuid_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.initImageId)
        }

        if (value.maskImageId is Present) {
            writer.d0("maskImageId")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Uuid_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.maskImageId)
        }

        if (value.prompt is Present) {
            writer.d0("prompt")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(String_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.prompt)
        }

        // seed is the only column here compared with Int_comparison_exp_InputAdapter, and status
        // the only one with Job_status_comparison_exp_InputAdapter.
        if (value.seed is Present) {
            writer.d0("seed")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Int_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.seed)
        }

        if (value.status is Present) {
            writer.d0("status")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Job_status_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.status)
        }

        if (value.updatedAt is Present) {
            writer.d0("updatedAt")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Timestamp_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.updatedAt)
        }

        // urls uses String_array_comparison_exp_InputAdapter, not
        // String_comparison_exp_InputAdapter like prompt.
        if (value.urls is Present) {
            writer.d0("urls")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(String_array_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.urls)
        }

        // user nests a full Users_bool_exp through that type's own adapter, whereas userId,
        // checked next, compares only the id.
        if (value.user is Present) {
            writer.d0("user")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Users_bool_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.user)
        }

        if (value.userId is Present) {
            writer.d0("userId")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Uuid_comparison_exp_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.userId)
        }
    }
}
