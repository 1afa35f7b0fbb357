/*
 * The colour treatments a generation can take: sketch colour, vibrant, vibrant close-up.
 */
package app.generation5

import android.os.Parcelable

/** A colour treatment: SketchColor, Vibrant or VibrantCloseUp. */
sealed class CanvasColor : Parcelable
