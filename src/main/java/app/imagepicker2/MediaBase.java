/*
 * Abstract base that implements StateListener and declares no members of its own.
 */
package app.imagepicker2;

import app.navigation.StateListener;

public abstract class MediaBase implements StateListener { }
