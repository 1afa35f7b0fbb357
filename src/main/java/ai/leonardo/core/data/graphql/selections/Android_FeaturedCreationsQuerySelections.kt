package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GeneratedImageFragmentSelections
import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledFragment as Fragment
import compiled.ScalarAdapter
import fieldbuilder.FieldFactory
import app.util2.CommonUtils2
import selection.TypeModifiers

object Android_FeaturedCreationsQuerySelections {
  // Each entry resolves its schema type and argument definitions before the compiled field is created.
  private val __generated_images: List<CommonUtils2> = listOf(
    FieldFactory.typeConditionField(GraphQLString.Companion, "generated_images"),
    run { GeneratedImageFragmentSelections.__root; Fragment() },
  )

  val __root: List<CommonUtils2> = listOf(
    run {
      // A non-null list of non-null images, shaped by the limit, order_by and where arguments.
      // Unlike the current-user query, no literal ordering or filter is fixed here.
      TypeModifiers.notNull(TypeModifiers.list(TypeModifiers.notNull(Generated_images.type)))
      listOf(
        run { Query_root.__generated_images_limit; ScalarAdapter(5) },
        run { Query_root.__generated_images_order_by; ScalarAdapter(5) },
        run { Query_root.__generated_images_where; ScalarAdapter(5) },
      )
      Field()
    }
  )
}
