/*
 * Reads and writes the JSON response of the motion video generation mutation. The Data adapter
 * handles the top-level motionVideoGenerationJob field and hands the nested object to the
 * MotionVideoGenerationJob adapter, which reads a required generationId and a nullable
 * variationId. Each fromJson matches field names by their index in RESPONSE_NAMES inside a loop.
 * toJson writes the same fields in the same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateMotionVideoGenerationMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.missingField

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_CreateMotionVideoGenerationMutation_ResponseAdapter {
  object Data : Adapter<Android_CreateMotionVideoGenerationMutation.Data> {
    /**
     * selectName returns a position in this list, and the when branches below depend on that
     * position.
     */
    val RESPONSE_NAMES: List<String> = listOf("motionVideoGenerationJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CreateMotionVideoGenerationMutation.Data {
      var _motionVideoGenerationJob: Android_CreateMotionVideoGenerationMutation.MotionVideoGenerationJob? = null
      // Any result other than a listed index ends the loop, so a field may appear once or not at
      // all.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null give a null job, and obj() reads the nested object through
          // the adapter below.
          0 -> _motionVideoGenerationJob = MotionVideoGenerationJob.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the job stays null instead of raising an error.
      return Android_CreateMotionVideoGenerationMutation.Data(
        motionVideoGenerationJob = _motionVideoGenerationJob
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_CreateMotionVideoGenerationMutation.Data,
    ) {
      writer.name("motionVideoGenerationJob")
      // A null job is written through nullable(), so it comes out as a JSON null under the name
      // written just before.
      MotionVideoGenerationJob.obj().nullable().toJson(writer, customScalarAdapters, value.motionVideoGenerationJob)
    }
  }

  object MotionVideoGenerationJob : Adapter<Android_CreateMotionVideoGenerationMutation.MotionVideoGenerationJob> {
    /**
     * Index 0 is generationId and index 1 is variationId.
     */
    val RESPONSE_NAMES: List<String> = listOf("generationId", "variationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CreateMotionVideoGenerationMutation.MotionVideoGenerationJob {
      var _generationId: String? = null
      var _variationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The !! throws if nextString gives null, so generationId cannot be set to null here.
          0 -> _generationId = reader.nextString()!!
          1 -> _variationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"variationId":"v"} leaves _generationId null, so missingField is called with
      // "generationId" and the parse fails. variationId, in contrast, just stays null.
      return Android_CreateMotionVideoGenerationMutation.MotionVideoGenerationJob(
        generationId = _generationId
            ?: missingField(reader,"generationId"),
        variationId = _variationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_CreateMotionVideoGenerationMutation.MotionVideoGenerationJob,
    ) {
      writer.name("generationId")
      // StringAdapter is used because generationId is non-null, while variationId below goes
      // through NullableStringAdapter.
      StringAdapter.toJson(writer, customScalarAdapters, value.generationId)

      writer.name("variationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variationId)
    }
  }
}
