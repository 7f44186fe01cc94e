package picker;

/** The screen behind the selector grid: its camera entry opens that screen's camera. */
public interface PickerHolder {
}
