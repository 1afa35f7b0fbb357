package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as PageItem2

/**
 * The class declares no members; only the companion's type value is defined.
 */
class Loras {
  companion object {
    val type: PageItem2 = PageItem2.Builder(name = "Loras").build()
  }
}
