/*
 * Event holding one loading flag; it equals another LoadingChanged exactly when the two flags
 * match.
 */
package app.fenvelia;

public final class LoadingChanged implements SettingsEvent {

    public final boolean isLoading;

    public LoadingChanged(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // A null or an object of another type fails this test and yields false.
        if (obj instanceof LoadingChanged) {
            LoadingChanged other = (LoadingChanged) obj;
            if (this.isLoading == other.isLoading) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "LoadingChanged(isLoading=" + isLoading + ")";
    }
}
