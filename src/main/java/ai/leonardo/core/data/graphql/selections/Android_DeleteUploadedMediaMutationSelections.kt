package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.Uploaded_media
import ai.leonardo.core.data.graphql.type.Uploaded_media_mutation_response
import ai.leonardo.core.data.graphql.type.Uuid
import com.apollographql.apollo.api.CompiledField as Field
import compiled.ScalarAdapter
import app.util2.CommonUtils2
import selection.TypeModifiers

object Android_DeleteUploadedMediaMutationSelections {
  // Each entry resolves its schema type and argument definitions before the compiled field is created.
  private val __returning: List<CommonUtils2> = listOf(
    run { TypeModifiers.notNull(Uuid.type); Field() }
  )

  private val __delete_uploaded_media: List<CommonUtils2> = listOf(
    run { TypeModifiers.notNull(TypeModifiers.list(TypeModifiers.notNull(Uploaded_media.type))); Field() }
  )

  /**
   * Rows are matched with id "_in" a variable list, so one call can remove several uploaded_media
   * rows. The response type itself is nullable.
   */
  val __root: List<CommonUtils2> = listOf(
    run {
      Uploaded_media_mutation_response.type
      Mutation_root.__delete_uploaded_media_where
      mapOf("id" to mapOf("_in" to ScalarAdapter(6)))
      listOf(ScalarAdapter(5))
      Field()
    }
  )
}
