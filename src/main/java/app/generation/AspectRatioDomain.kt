/*
 * The aspect-ratio options of the generate screen (1:1, 16:9, 3:2, 2:3), each resolving to one
 * AspectRatio.
 */
package app.generation

import android.os.Parcelable
import app.presets.AspectRatio

/** One aspect-ratio option; [ratio] is the width-to-height ratio it stands for. */
abstract class AspectRatioDomain : Parcelable {
    abstract val ratio: AspectRatio
}
