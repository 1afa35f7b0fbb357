/*
 * Empty abstract base whose only role is to make subclasses Android Parcelable implementations.
 */
package app.genai.ui;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
