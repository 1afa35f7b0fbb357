/*
 * Shared abstract base that marks onboarding media types as Parcelable, with no members of its
 * own.
 */
package onboarding;

import android.os.Parcelable;

public abstract class ParcelableMedia implements Parcelable {
}
