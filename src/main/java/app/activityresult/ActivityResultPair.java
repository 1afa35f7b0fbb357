/*
 * Mutable holder for a contract and its callback. Both fields are null until set.
 */
package app.activityresult;

public final class ActivityResultPair {
   public g8.f_2 contract;
   public g8.b_2 callback;
}
