/*
 * Abstract base that implements c_2 and adds no members.
 */
package androidx.versionedparcelable;

import Q5.c_2;

public abstract class CustomVersionedParcelable implements c_2 {
}
