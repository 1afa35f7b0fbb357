/*
 * The availability of a guidance option: Available, NotAvailable, MaximumReached or
 * FreeMaximumReached. Empty; its subclasses implement Parcelable.
 */
package app.genai.ui;

import android.os.Parcelable;

public abstract class AvailabilityStatus implements Parcelable {
}
