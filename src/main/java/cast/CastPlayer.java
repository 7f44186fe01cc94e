package cast;

public class CastPlayer {
    public Object playerHolder;
}
