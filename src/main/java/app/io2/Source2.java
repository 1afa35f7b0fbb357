/*
 * Extends IdentityResolver and declares no members of its own.
 */
package app.io2;

import identity.IdentityResolver;

public interface Source2 extends IdentityResolver {}
