/*
 * Converts blueprint generation fragment data between JSON and its typed model, with one nested
 * adapter per object type it contains. The top-level adapter reads the scalar fields itself. It
 * hands the access tier, each thumbnail, each category and the user to the matching nested
 * adapter, wrapping the optional ones so a JSON null or a missing key becomes a Kotlin null. Every
 * fromJson collects values into local nullable variables while the reader walks the object, then
 * builds the model, failing through missingField when a required string never appeared. The
 * thumbnail adapter is the one place that reads an object twice, so its list elements are
 * requested as buffered objects.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BlueprintGenerationFragmentImpl_ResponseAdapter {
  object BlueprintGenerationFragment : Adapter<ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment> {
    /**
     * Each name's position here is the index that the when branches in fromJson match on, so
     * reordering or inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "akUUID", "description", "accessTier",
        "thumbnails", "categories", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment {
      var name: String? = null
      var akUUID: String? = null
      var description: String? = null
      var accessTier: ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.AccessTier? = null
      var thumbnails: List<ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Thumbnail>? = null
      var categories: List<ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Category>? = null
      var user: ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.User? = null
      // selectName yields the position of the next key in RESPONSE_NAMES, and any result outside
      // these branches ends the loop; a key never seen keeps its null. For example, an object
      // holding only name, akUUID and description gives indexes 0, 1 and 2, then the loop stops
      // with accessTier, thumbnails, categories and user still null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The false flag reads the access tier straight from the stream without buffering, since
          // its adapter makes a single pass.
          3 -> accessTier = Adapters.nullable(Adapters.obj(AccessTier, false)).fromJson(reader, customScalarAdapters)
          // Thumbnail elements are buffered because the Thumbnail adapter rewinds the reader, and
          // passing false here would leave it nothing to replay.
          4 -> thumbnails = Adapters.nullable(Adapters.list(Adapters.obj(Thumbnail, true))).fromJson(reader, customScalarAdapters)
          5 -> categories = Adapters.nullable(Adapters.list(Adapters.obj(Category, false))).fromJson(reader, customScalarAdapters)
          6 -> user = Adapters.nullable(Adapters.obj(User, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name, akUUID and description are required: missingField raises an error naming the absent
      // key instead of building a model with null there, while the four object fields pass through
      // as they are.
      return ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment(
        name = name ?: missingField(reader, "name"),
        akUUID = akUUID ?: missingField(reader, "akUUID"),
        description = description ?: missingField(reader, "description"),
        accessTier = accessTier,
        thumbnails = thumbnails,
        categories = categories,
        user = user
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and this method emits only name and
     * value pairs, never the object braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("akUUID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("accessTier")
      // Through the nullable wrapper a null field is still written, as an explicit JSON null, so
      // the key stays present.
      Adapters.nullable(Adapters.obj(AccessTier, false)).toJson(writer, customScalarAdapters, value.accessTier)
      writer.name("thumbnails")
      Adapters.nullable(Adapters.list(Adapters.obj(Thumbnail, true))).toJson(writer, customScalarAdapters, value.thumbnails)
      writer.name("categories")
      Adapters.nullable(Adapters.list(Adapters.obj(Category, false))).toJson(writer, customScalarAdapters, value.categories)
      writer.name("user")
      Adapters.nullable(Adapters.obj(User, false)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object AccessTier : Adapter<ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.AccessTier> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * Only name is selected, so the first other result stops the loop, and an absent name fails
     * through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.AccessTier {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.AccessTier(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.AccessTier
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the typename and then the embedded thumbnail fragment from the same JSON object, which
   * needs a reader that can start that object over.
   */
  object Thumbnail : Adapter<ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Thumbnail> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Thumbnail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is looked for on this first pass; the fragment's own keys, such as
          // url, are left for the second read.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // The thumbnail fragment adapter consumes the object from its start, and its result is
      // stored beside the typename as one value rather than spread into separate fields.
      val blueprintThumbnailFragment = BlueprintThumbnailFragmentImpl_ResponseAdapter.BlueprintThumbnailFragment.fromJson(reader, customScalarAdapters)
      return ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Thumbnail(
        __typename = __typename ?: missingField(reader, "__typename"),
        blueprintThumbnailFragment = blueprintThumbnailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Thumbnail
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written into the same JSON object right after __typename, so the
      // output is one flat object rather than a nested one.
      BlueprintThumbnailFragmentImpl_ResponseAdapter.BlueprintThumbnailFragment.toJson(writer, customScalarAdapters,
          value.blueprintThumbnailFragment)
    }
  }

  object Category : Adapter<ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Category> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Category {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Category(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.Category
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object User : Adapter<ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.User {
      var id: String? = null
      var username: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, leaving username null, while id goes
          // through the non-null StringAdapter.
          1 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.User(
        id = id ?: missingField(reader, "id"),
        username = username
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment.User
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      // A null username is written back as JSON null, so the key is always present in the output.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
