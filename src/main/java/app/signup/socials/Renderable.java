/*
 * Marker interface that extends ParcelableMarker and declares no members.
 */
package app.signup.socials;

import app.navigation.ParcelableMarker;

public interface Renderable extends ParcelableMarker {
}
