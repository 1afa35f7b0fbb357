/*
 * Holds an optional bitmap with optional headers, both defaulting to null.
 */
package app.core

import android.graphics.Bitmap

internal data class BitmapAndHeaders(val bitmap: Bitmap? = null, val headers: Map<*, *>? = null)
