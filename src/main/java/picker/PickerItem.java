package picker;

/**
 * An entry of a wheel/option picker: the text the picker shows for it.
 */
public interface PickerItem {
    String getPickerText();
}
