/*
 * The class that small sealed types of the app (the editor's UI-option states, the top-up results)
 * extend. Its companion holds the generated response adapters' missing-field failure.
 */
package app.util2

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader

/** Base of the merged small types. */
abstract class AppHelpers {

    companion object {

        /** Fails a generated response adapter's read: the field [name] is missing or null where [reader] stands. */
        @JvmStatic
        fun throwMissingField(reader: JsonReader, name: String): Nothing = missingField(reader, name)
    }
}
