/*
 * Abstract Parcelable base for guidance image types.
 */
package app.guidance3;

import android.os.Parcelable;

public abstract class GuidanceImage implements Parcelable {
}
