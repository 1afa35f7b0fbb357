package app.generation3;

import app.navigation.ParcelableMarker;
import app.navigation.StateParcelable;

/**
 * The generation picker screen's state: Content, or Loading around the content that stays
 * shown while a page loads. Adds nothing to ParcelableMarker.
 */
public interface ElmeNiaUiState extends ParcelableMarker, StateParcelable {
}
