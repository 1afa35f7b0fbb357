/*
 * Status of the top-up screen whose resolveStatus yields the content to show: a TopUpContent
 * returns itself, a Loading returns its wrapped content, and any other implementation throws
 * NoWhenBranchMatchedException.
 */
package app.topup;

import app.navigation.ParcelableMarker;

import kotlin.NoWhenBranchMatchedException;

public interface TopUpStatus extends ParcelableMarker {

    default TopUpContent resolveStatus() {
        if(this instanceof TopUpContent) {
            return (TopUpContent) this;
        }
        if(this instanceof Loading) {
            return ((Loading) this).getContent();
        }
        throw new NoWhenBranchMatchedException();
    }

}
