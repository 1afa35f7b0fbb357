/*
 * Marker interface: item content types must also satisfy StateParcelable.
 */
package app.compose.items;

import app.navigation.StateParcelable;

public interface ItemContent extends StateParcelable {}
