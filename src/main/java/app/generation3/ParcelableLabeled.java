/*
 * Base for Parcelable types holding a single name that the constructor sets once.
 */
package app.generation3;

import android.os.Parcelable;

/**
 * Abstract base class for Parcelable objects with names.
 */
public abstract class ParcelableLabeled implements Parcelable {
    /**
     * The name.
     */
    public final String name;

    public ParcelableLabeled(String name) {
        this.name = name;
    }

}
