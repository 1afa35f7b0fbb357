/*
 * Describes the upscale variation fragment as Apollo selection lists: a variation's ids, job
 * status, optional URL and transform type, plus its upscale details, with __upscale_details
 * declared first because __root references it during object initialization.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Job_status
import ai.leonardo.core.data.graphql.type.Upscale_details
import ai.leonardo.core.data.graphql.type.Uuid
import ai.leonardo.core.data.graphql.type.VARIATION_ONECLICK_TYPE
import ai.leonardo.core.data.graphql.type.VARIATION_TYPE
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object UpscaleVariationFragmentSelections {
  private val __upscale_details: List<CompiledSelection> = listOf(
    CompiledField.Builder("oneClickType", VARIATION_ONECLICK_TYPE.type).build()
  )

  /**
   * url and transformType may be null, while id, generatedImageId and status are required;
   * upscale_details is a non-null list of non-null entries, each reading only a nullable
   * oneClickType.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Uuid.type.notNull()).build(),
    CompiledField.Builder("generatedImageId", Uuid.type.notNull()).build(),
    CompiledField.Builder("status", Job_status.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type).build(),
    CompiledField.Builder("transformType", VARIATION_TYPE.type).build(),
    CompiledField.Builder("upscale_details", Upscale_details.type.notNull().list().notNull())
      .selections(__upscale_details)
      .build()
  )
}
