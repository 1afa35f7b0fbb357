/*
 * Serializes a boolean filter expression over collection hierarchy rows, writing each Present
 * field in a fixed order and skipping Absent ones. The logical fields _and, _or and _not hand
 * their nested expressions back to this same object, so a filter tree is written by recursion as
 * deep as its nesting. ancestor and descendant delegate to the collection filter adapter. The id,
 * depth and link columns use comparison adapters. fromJson always throws, because the type is
 * input only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Collection_hierarchy_bool_exp_InputAdapter : Adapter<Collection_hierarchy_bool_exp> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Collection_hierarchy_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_bool_exp,
  ) {
    // _and and _or pass their nested expressions to a chain built on this object itself. For
    // example, {_not: {_not: {id: ...}}} yields three nested JSON objects, and this toJson writes
    // each of them.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Collection_hierarchy_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Present) {
      writer.name("_not")
      Adapters.e(Adapters.b(Adapters.c(Collection_hierarchy_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Present) {
      writer.name("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Collection_hierarchy_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._or)
    }

    // ancestor and descendant switch to Collection_bool_exp_InputAdapter, so their contents follow
    // the collection filter's fields rather than the hierarchy filter's.
    if (value.ancestor is Present) {
      writer.name("ancestor")
      Adapters.e(Adapters.b(Adapters.c(Collection_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.ancestor)
    }

    // This is Apollo's obj(false).nullable().present() chain around the bigint comparison adapter.
    // present() accepts the Optional, nullable() lets a null go out as JSON null, and obj(false)
    // writes the nested comparison object without buffering it.
    if (value.ancestorId is Present) {
      writer.name("ancestorId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.ancestorId)
    }

    // depth uses the same chain, but with the integer comparison adapter instead of the bigint
    // one.
    if (value.depth is Present) {
      writer.name("depth")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.depth)
    }

    if (value.descendant is Present) {
      writer.name("descendant")
      Adapters.e(Adapters.b(Adapters.c(Collection_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.descendant)
    }

    if (value.descendantId is Present) {
      writer.name("descendantId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.descendantId)
    }

    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
