/*
 * DeclarationOwner that also exposes its backing Java Class through b().
 */
package kotlin.jvm.internal;

import reflection.DeclarationOwner;

public interface d_2 extends DeclarationOwner {
    Class b();
}
