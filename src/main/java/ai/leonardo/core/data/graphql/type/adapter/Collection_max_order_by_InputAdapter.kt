/*
 * Turns a Collection_max_order_by input object into GraphQL variables JSON, and only in that
 * direction: reading one back throws. toJson goes through the nine ordering fields in a fixed
 * order. It writes a key only for fields whose Optional is Present, and each value goes through an
 * adapter built around Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_max_order_by_InputAdapter : Adapter<Collection_max_order_by> {
  /**
   * Input objects are only ever sent, so there is no parsing path. Any call fails with
   * IllegalStateException rather than returning a partly built object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_max_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Names and values go straight into the current object with no beginObject or endObject here, so
   * the caller must already have opened the JSON object and must close it afterwards. If all nine
   * fields are Absent, nothing is written and the object stays empty.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_max_order_by,
  ) {
    // Example: if only createdAt and userId are Present, the output holds exactly those two keys,
    // createdAt first. The other seven are skipped. The name is written inside the check so that
    // no key is left without a value.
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

    if (value.userId is Present<*>) {
      writer.name("userId")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
