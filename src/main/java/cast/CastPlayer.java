package cast;

public class CastPlayer {
    public zzhole.H455 playerHolder;
}
