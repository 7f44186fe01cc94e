package app.events;

/** Posted when a class test was submitted; value is the state ("1" = submitted). */
public class PacketList {
    public final String value;

    public PacketList(String value) {
        this.value = value;
    }
}
