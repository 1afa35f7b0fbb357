/*
 * Parcelable model base class holding a fixed integer index.
 */
package app.caldaza;

public abstract class IndexedState extends ParcelableModel {

    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
