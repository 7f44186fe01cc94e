package cast;

/** The player of one cast session; with no receiver attached, it only keeps the volume it was set to. */
public class CastPlayer {
    public PlayerHolder playerHolder = new PlayerHolder();

    /** Holds the player currently bound to the receiver. */
    public static class PlayerHolder {
        public RemotePlayer player = new RemotePlayer();
    }

    /** Volume control of the receiver's player, 0 to 100 in steps of 10. */
    public static class RemotePlayer {
        public int volume = 50;

        public void addVolume() {
            setVolume(volume + 10);
        }

        public void subVolume() {
            setVolume(volume - 10);
        }

        public void setVolume(int value) {
            volume = Math.max(0, Math.min(100, value));
        }
    }
}
