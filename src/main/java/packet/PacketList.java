package packet;

import java.util.ArrayList;

/** The points of one pen stroke read back from the pad's stored pages, with the packet type. */
public final class PacketList {
    public final int type;
    public final ArrayList<Object> items = new ArrayList<>();

    public PacketList(int type) {
        this.type = type;
    }
}
