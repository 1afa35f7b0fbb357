/*
 * Where a picked image goes back: the saved-state key under which the image source menu hands
 * the picked image to the screen that asked for it.
 */
package app.imagesource;

/**
 * A request for a picked image, named by the key its result comes back under.
 */
public interface ResultSelection {

    /** The saved-state key the picked image is stored under. */
    String getKey();
}
