/*
 * An abstract ImageSize layer with no members, extended by CustomResolution.
 */
package app.imagegen.state;

public abstract class ResolutionSize extends ImageSize {
}
