/*
 * Entry points for URIs: EMPTY is one shared PartsUri built from empty parts, parse wraps a string
 * in a StringUri, and serializer returns UriSerializer.
 */
package app.uri

import app.uriimpl.PartsUri
import app.uriimpl.StringUri
import app.uriparts.PathParts
import app.uriparts.UriParts
import kotlinx.serialization.KSerializer

public object UriCompanion {
  @JvmField
  public val EMPTY: PartsUri = PartsUri(null, UriParts.EMPTY, PathParts.EMPTY, UriParts.EMPTY, UriParts.EMPTY)

  @JvmStatic
  public fun parse(uriString: String): StringUri = StringUri(uriString)

  public fun serializer(): KSerializer<ContactItem> = UriSerializer
}
