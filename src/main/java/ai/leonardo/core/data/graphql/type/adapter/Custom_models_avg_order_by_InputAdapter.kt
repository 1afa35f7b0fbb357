/*
 * Writes the average-aggregate ordering input for custom models as name-value pairs, with reading
 * rejected because the type is input-only. Each of the twelve fields is an Optional that is
 * checked on its own. Fields that are not Present are skipped, so the server sees only the
 * orderings the caller set. Present fields are unwrapped and passed to the shared order-by
 * adapter. Keys are always emitted in the fixed order below, whatever order the caller built the
 * value in.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Custom_models_avg_order_by_InputAdapter : Adapter<Custom_models_avg_order_by> {
  public override
      /**
       * This always throws, because input objects never appear in responses.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_avg_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(  writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Custom_models_avg_order_by,
  ) {
    // For example, if only batchSize and teamId are Present, the output holds exactly those two
    // keys, with batchSize first.
    if (value.apiDollarCost is Present<*>) {
      writer.name("apiDollarCost")
      // The present wrapper unwraps the Optional, nullable lets Present(null) become a JSON null,
      // and Order_by_ResponseAdapter writes the direction value itself.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.apiDollarCost)
    }

    if (value.batchSize is Present<*>) {
      writer.name("batchSize")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.batchSize)
    }

    if (value.favouriteCount is Present<*>) {
      writer.name("favouriteCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.favouriteCount)
    }

    if (value.featuredPosition is Present<*>) {
      writer.name("featuredPosition")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.featuredPosition)
    }

    if (value.imageCount is Present<*>) {
      writer.name("imageCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.imageCount)
    }

    if (value.learningRate is Present<*>) {
      writer.name("learningRate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.learningRate)
    }

    if (value.modelHeight is Present<*>) {
      writer.name("modelHeight")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.modelHeight)
    }

    if (value.modelWidth is Present<*>) {
      writer.name("modelWidth")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.modelWidth)
    }

    // The key name must be written before its value. Swapping these two calls would leave the
    // writer emitting a value without a name inside the object.
    if (value.teamId is Present<*>) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.tokenCost is Present<*>) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.tokenCost)
    }

    if (value.trainingEpoch is Present<*>) {
      writer.name("trainingEpoch")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.trainingEpoch)
    }

    // This is the last key written. A field added later would be appended after it unless it is
    // inserted earlier in this sequence.
    if (value.trainingSteps is Present<*>) {
      writer.name("trainingSteps")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).
          toJson(writer, customScalarAdapters, value.trainingSteps)
    }
  }
}
