/*
 * Marker for configuration that can be saved as parcelable navigation state.
 */
package app.di;

import app.navigation.StateParcelable;

public interface ConfigHolder extends StateParcelable {
}
