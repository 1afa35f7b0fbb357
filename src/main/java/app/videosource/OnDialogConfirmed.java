/*
 * A stateless singleton pick result: every OnDialogConfirmed equals every other, so its hash is a
 * fixed constant and its text a fixed name.
 */
package app.videosource;

public final class OnDialogConfirmed implements PickResult {
    public static final OnDialogConfirmed instance = new OnDialogConfirmed();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnDialogConfirmed) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1538811841;
    }

    @Override
    public final String toString() {
        return "OnDialogConfirmed";
    }
}
