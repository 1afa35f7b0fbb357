/*
 * The class that the shrinker merged Ktor's content-type reader into, and that the editor's
 * validation errors (general error, guidance limits, disabled options...) extend.
 */
package app.util2

import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType

/** Base of the editor's validation errors, with the statics merged into it. */
abstract class CommonUtils2 {

    companion object {

        /** The content type that [builder]'s headers give, or null when they give none. */
        @JvmStatic
        fun contentType(builder: HttpMessageBuilder): ContentType? = builder.contentType()
    }
}
