/*
 * The minified name under which lowered screens build an image request for coil: fn.d_2 is
 * ImageRequest.Builder, with build under its short name a, reached with one `import fn.*` line.
 */
package fn

import coil3.request.ImageRequest

/** A builder of one image request (coil's ImageRequest.Builder). */
typealias d_2 = ImageRequest.Builder

/** The request built so far (build). */
fun ImageRequest.Builder.a(): ImageRequest = build()
