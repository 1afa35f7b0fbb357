/*
 * Empty abstract base for events that must implement Parcelable themselves.
 */
package app.quasalor;

import android.os.Parcelable;

public abstract class BaseParcelableEvent implements Parcelable {
}
