/*
 * Writes a Collection_min_order_by input object as variables JSON and refuses to read one. It
 * follows the same pattern as the max variant. The nine ordering fields are visited in a fixed
 * order, and an Absent field produces no key at all. A Present field writes its name and then its
 * value through the Order_by_ResponseAdapter-based adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Collection_min_order_by_InputAdapter : Adapter<Collection_min_order_by> {
  /**
   * No JSON is ever decoded into this input type, so the method only throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Must be called with the writer already positioned inside an open object, because only name and
   * value pairs are emitted. The key order in the output follows the order of the checks below,
   * not the order in which fields were set.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_min_order_by,
  ) {
    // The Present test separates leaving a field out from sending it. Only the Present case
    // reaches writer.name, so an Absent akUUID adds nothing, not even a null.
    if (value.akUUID is Present<*>) {
      writer.name("akUUID")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.akUUID)
    }

    if (value.collectionName is Present<*>) {
      writer.name("collectionName")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.collectionName)
    }

    if (value.collectionType is Present<*>) {
      writer.name("collectionType")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.collectionType)
    }

    if (value.createdAt is Present<*>) {
      writer.name("createdAt")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.id is Present<*>) {
      writer.name("id")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.parentCollectionId is Present<*>) {
      writer.name("parentCollectionId")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.parentCollectionId)
    }

    if (value.teamId is Present<*>) {
      writer.name("teamId")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }

    if (value.thumbnailUrl is Present<*>) {
      writer.name("thumbnailUrl")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.thumbnailUrl)
    }

    // userId is checked last, so when it is Present its key always closes the written object.
    if (value.userId is Present<*>) {
      writer.name("userId")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
