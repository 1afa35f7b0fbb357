/*
 * Holds one InAppReviewLauncher reference, fixed when the object is constructed.
 */
package app.core2;

import app.review.InAppReviewLauncher;

public final class ResultHolder {
    public final InAppReviewLauncher value;

    public ResultHolder(InAppReviewLauncher inAppReviewLauncher) {
        this.value = inAppReviewLauncher;
    }
}
