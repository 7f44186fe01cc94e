package evmezo;

/** One HTTP header of a recorded exchange: its name and value. */
public final class NameValue {
    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
