/*
 * Declares an abstract Parcelable type whose subclasses each report an AspectRatio.
 */
package app.editor;

import android.os.Parcelable;
import app.presets.AspectRatio;

public abstract class AspectRatioOption2 implements Parcelable {
    public abstract AspectRatio getAspectRatio();
}
