/*
 * Abstract parcelable base whose subclasses each supply an AspectRatio through getRatio.
 */
package app.generation;

import android.os.Parcelable;
import app.core3.AspectRatio;

public  abstract class FormatBase implements Parcelable {

    public abstract AspectRatio getRatio();

}
