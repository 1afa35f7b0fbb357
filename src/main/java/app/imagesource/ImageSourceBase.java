/*
 * Abstract EventListener base that adds no members of its own.
 */
package app.imagesource;

import app.navigation.EventListener;

public abstract class ImageSourceBase implements EventListener {
}
