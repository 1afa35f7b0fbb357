/*
 * Serializes a Generation_style_bool_exp filter input; parsing throws IllegalStateException. Each
 * of its eight optional fields is emitted only when Optional.Present, in the order _and, _not,
 * _or, generation, generationId, id, style, styleUUID. _and, _not and _or call back into this same
 * object, so nested filters recurse until a level has none of them Present. The other fields
 * delegate to separate input adapters, some through the Adapters helpers and some through Apollo's
 * obj(false).nullable().present() chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generation_style_bool_exp_InputAdapter : Adapter<Generation_style_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_bool_exp =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_style_bool_exp) {
    // _and and _or add an Adapters.a layer that _not lacks. In all three cases the innermost
    // adapter is this same object, so the recursion depth matches how deeply the caller nested the
    // filters.
    if (value._and is Present) {
      writer.d0("_and")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Generation_style_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.d0("_not")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.d0("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Generation_style_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._or)
    }
    if (value.generation is Present) {
      writer.d0("generation")
      // Apollo's obj(false) wraps the nested adapter without buffering, nullable() admits a null
      // inside the Present, and present() takes the Optional wrapper that the check above has
      // already confirmed.
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.d0("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.id)
    }
    if (value.style is Present) {
      writer.d0("style")
      Adapters.e(Adapters.b(Adapters.c(Style_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.style)
    }
    if (value.styleUUID is Present) {
      writer.d0("styleUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.styleUUID)
    }
  }
}
