/*
 * The strength control of the edited guidance item: type options (SegmentOption), a slider
 * (SliderOption) or none (NoneOption). Empty; each of them implements Parcelable itself.
 */
package app.quasalor;

import android.os.Parcelable;

public abstract class GuidanceStrength implements Parcelable {
}
