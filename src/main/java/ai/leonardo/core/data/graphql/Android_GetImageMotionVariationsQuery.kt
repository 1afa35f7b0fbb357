/*
 * Describes one read query that fetches motion variation rows, optionally filtered by a where
 * expression, and maps each row into a typed object. document(), name() and id() hand back
 * companion constants. The variables adapter receives the whole instance to write variables, and
 * the response adapter turns the reply JSON into Data.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetImageMotionVariationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetImageMotionVariationsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetImageMotionVariationsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * where defaults to Optional.Absent, so a query built with no arguments carries no filter.
 */
data class Android_GetImageMotionVariationsQuery(
  val where: Optional<Generated_image_variation_motion_bool_exp?> = Optional.Absent,
) : Query<Android_GetImageMotionVariationsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetImageMotionVariationsQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> =
      Android_GetImageMotionVariationsQuery_ResponseAdapter.Data.obj(false)

  /**
   * This instance and all three arguments are passed on unchanged, so the variables adapter reads
   * the where field itself.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    Android_GetImageMotionVariationsQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaults,
    )
  }

  data class Data(
    val generated_image_variation_motion: List<Generated_image_variation_motion>,
  ) : Query.Data

  /**
   * Property names follow the document's aliases: imageUUID is read from akUUID and imageId from
   * id. Renaming one side means changing both the query text and this class.
   */
  data class Generated_image_variation_motion(
    val imageUUID: String,
    val imageId: Double,
    val generatedImageId: String,
    val mediaHeight: Int,
    val mediaWidth: Int,
    val motionTransformType: String,
    val resolution: String?,
    val status: String,
    val tokenCost: Int?,
    val url: String?,
  )

  /**
   * The document string escapes each dollar sign as \$ so that Kotlin keeps $where as a literal
   * GraphQL variable instead of a string template.
   */
  companion object {
    const val OPERATION_ID: String =
        "d0d41c72de1bced6d98a20f7e7a3daa0133d4cd77a7d4e35645c3956aeefb814"

    /**
     * The minimized GraphQL document being sent to the server.
     * Formatted, it reads:
     * ```
     * query android_GetImageMotionVariations($where: generated_image_variation_motion_bool_exp) {
     *   generated_image_variation_motion(where: $where) {
     *     imageUUID: akUUID
     *     imageId: id
     *     generatedImageId
     *     mediaHeight
     *     mediaWidth
     *     motionTransformType
     *     resolution
     *     status
     *     tokenCost
     *     url
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetImageMotionVariations(\$where: generated_image_variation_motion_bool_exp) { generated_image_variation_motion(where: \$where) { imageUUID: akUUID imageId: id generatedImageId mediaHeight mediaWidth motionTransformType resolution status tokenCost url } }"

    /**
     * Must match the name written after query in the document text.
     */
    const val OPERATION_NAME: String = "android_GetImageMotionVariations"
  }
}
