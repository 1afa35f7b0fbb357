/*
 * Base for parcelable items that carry one string value fixed at construction.
 */
package app.generation5;

import android.os.Parcelable;

public abstract class NamedValue implements Parcelable {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }
}
