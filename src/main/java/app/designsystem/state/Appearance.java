/*
 * Parcelable base type that GradientAppearance and SolidAppearance implement.
 */
package app.designsystem.state;

import android.os.Parcelable;

public interface Appearance extends Parcelable {
}
