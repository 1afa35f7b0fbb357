/*
 * A single guidance event with no data, shared through INSTANCE.
 */
package app.guidance3;

public final class DeleteClicked implements GuidanceEvent {

    public static final DeleteClicked INSTANCE = new DeleteClicked();

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof DeleteClicked)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash fits because equals only checks the type, so all DeleteClicked objects are
    // equal.
    return 1150009205;
  }

  @Override
  public final String toString() {
    return "DeleteClicked";
  }
}
