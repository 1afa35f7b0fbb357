/*
 * Extends Attributed and declares no members of its own.
 */
package app.io2;

import identity.Attributed;

public interface Listener extends Attributed {}
