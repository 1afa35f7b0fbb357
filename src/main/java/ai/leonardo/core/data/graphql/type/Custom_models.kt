package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as PageItem2

class Custom_models {
    companion object {
        /**
         * Created once with the companion object and shared by every use.
         */
        val type: PageItem2 = PageItem2.Builder(name = "custom_models").build()
    }
}
