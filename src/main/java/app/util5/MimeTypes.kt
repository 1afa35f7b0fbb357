/*
 * Package-internal shorter names for the MIME type and its parse exception.
 */
package app.util5

import app.mime.BadMimeTypeException
import app.mime.MimeType

internal typealias MimeTypeAlias = MimeType
internal typealias BadMimeTypeAlias = BadMimeTypeException
