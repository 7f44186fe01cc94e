package app.events;

// SKELETON
public class PacketList {
}
