package app.videosource;

import app.navigation.StateListener;

/**
 * Declares nothing beyond StateListener.
 */
public abstract class DialogBase implements StateListener {
}
