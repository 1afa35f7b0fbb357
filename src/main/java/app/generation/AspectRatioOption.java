/*
 * Parcelable base for options that each expose an AspectRatio through getRatio.
 */
package app.generation;

import android.os.Parcelable;
import app.presets.AspectRatio;

public abstract class AspectRatioOption implements Parcelable {
    public abstract AspectRatio getRatio();
}
