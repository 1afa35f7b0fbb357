/*
 * Immutable holder for four GuidanceModel references in fixed order, first to fourth; the
 * constructor stores each as given and checks none for null.
 */
package ui;

import guidance.GuidanceModel;

public final class FourSlots {

  public final GuidanceModel first;
  public final GuidanceModel second;
  public final GuidanceModel third;
  public final GuidanceModel fourth;

  public FourSlots(
      GuidanceModel first,
      GuidanceModel second,
      GuidanceModel third,
      GuidanceModel fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
