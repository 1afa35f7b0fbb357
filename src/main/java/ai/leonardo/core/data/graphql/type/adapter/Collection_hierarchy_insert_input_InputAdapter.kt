/*
 * Writes one collection hierarchy row for insertion as GraphQL input JSON. Every field is
 * Optional, so only the Present ones appear, in the order ancestor, ancestorId, depth, descendant,
 * descendantId, id. A value with all fields Absent writes no fields at all. ancestor and
 * descendant each nest a collection object-relationship insert. fromJson throws
 * IllegalStateException, so the type is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_hierarchy_insert_input_InputAdapter :
    Adapter<Collection_hierarchy_insert_input> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Collection_hierarchy_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_insert_input,
  ) {
    // The nested relationship is delegated to Collection_obj_rel_insert_input_InputAdapter, which
    // writes its own structure under this key.
    if (value.ancestor is Present) {
      writer.name("ancestor")
      Adapters.e(Adapters.b(Adapters.c(Collection_obj_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.ancestor)
    }

    // ancestorId, descendantId and id share one scalar adapter from Adapters, and depth uses
    // another. These are plain values here, not the comparison objects that the filter type writes
    // for the same names.
    if (value.ancestorId is Present) {
      writer.name("ancestorId")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.ancestorId)
    }

    if (value.depth is Present) {
      writer.name("depth")
      Adapters.e(Adapters.h).toJson(writer, customScalarAdapters, value.depth)
    }

    if (value.descendant is Present) {
      writer.name("descendant")
      Adapters.e(Adapters.b(Adapters.c(Collection_obj_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.descendant)
    }

    if (value.descendantId is Present) {
      writer.name("descendantId")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.descendantId)
    }

    if (value.id is Present) {
      writer.name("id")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
