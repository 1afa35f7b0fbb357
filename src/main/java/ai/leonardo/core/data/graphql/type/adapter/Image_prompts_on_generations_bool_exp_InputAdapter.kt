/*
 * Serializes a filter expression over image prompts into a GraphQL request, one field at a time.
 * The _and, _or and _not keys pass values back into this same adapter, so a nested filter tree is
 * walked recursively to whatever depth the caller built. The column checks cover the timestamp and
 * id fields, and the relation checks hand off to the filters for generated images, generations and
 * init images. Only Optional.Present fields go through their block, in the fixed order written
 * here.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as f0_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.S
import ai.leonardo.core.data.graphql.adapter.Z

object Image_prompts_on_generations_bool_exp_InputAdapter :
        a_2<Image_prompts_on_generations_bool_exp> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_bool_exp {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_bool_exp) {
        // _and wraps this adapter in a longer chain than _not does, adding a c_2.a and a second
        // c_2.b layer to match its list-valued field. A sub-filter nested inside reaches this same
        // toJson again, so the depth is bounded only by the caller's own nesting.
        if (value._and is f0_2) {
          writer.S("_and")
          c_2.e(c_2.b(c_2.a(c_2.b(c_2.c(this, false))))).Z(writer, customScalarAdapters, value._and)
        }
        // _not holds a single nested filter, so it gets the shorter chain around this adapter,
        // without the list layer that _and and _or use.
        if (value._not is f0_2) {
          writer.S("_not")
          c_2.e(c_2.b(c_2.c(this, false))).Z(writer, customScalarAdapters, value._not)
        }
        // _or uses exactly the same chain as _and, and the two differ only in their key.
        if (value._or is f0_2) {
          writer.S("_or")
          c_2.e(c_2.b(c_2.a(c_2.b(c_2.c(this, false))))).Z(writer, customScalarAdapters, value._or)
        }
        if (value.createdAt is f0_2) {
          writer.S("createdAt")
          b2.a_2.q(Timestamp_comparison_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is f0_2) {
          writer.S("generatedImageId")
          b2.a_2.q(Uuid_comparison_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.generatedImageId)
        }
        if (value.generated_image is f0_2) {
          writer.S("generated_image")
          b2.a_2.q(Generated_images_bool_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.generated_image)
        }
        if (value.generation is f0_2) {
          writer.S("generation")
          b2.a_2.q(Generations_bool_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.generation)
        }
        if (value.generationId is f0_2) {
          writer.S("generationId")
          b2.a_2.q(Uuid_comparison_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.generationId)
        }
        if (value.id is f0_2) {
          writer.S("id")
          b2.a_2.q(Uuid_comparison_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.id)
        }
        if (value.initImageId is f0_2) {
          writer.S("initImageId")
          b2.a_2.q(Uuid_comparison_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.initImageId)
        }
        // A filter on the related init image goes through the init-images filter adapter, whose
        // own fields follow the same Present rule.
        if (value.init_image is f0_2) {
          writer.S("init_image")
          c_2.e(c_2.b(c_2.c(Init_images_bool_exp_InputAdapter, false))).Z(writer, customScalarAdapters, value.init_image)
        }
        if (value.updatedAt is f0_2) {
          writer.S("updatedAt")
          b2.a_2.q(Timestamp_comparison_exp_InputAdapter, false).Z(writer, customScalarAdapters, value.updatedAt)
        }
      }
}
