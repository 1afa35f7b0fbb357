package app.callbacks;

/**
 * Holds an {@link ImagePickerEvent} and an associated name.
 */
public final class NamedValue {

  public final String name;
  public final ImagePickerEvent value;

  /**
   * @param name The name associated with the value.
   * @param value The {@link ImagePickerEvent}.
   */
  public NamedValue(String name, ImagePickerEvent value) {
    this.name = name;
    this.value = value;
  }
}
