package compression;

/** One task of a compression engine; this$0 is the engine it reports its completion to. */
public class CompressEngine$Task {
    public final CompressEngine this$0;

    public CompressEngine$Task(CompressEngine engine) {
        this.this$0 = engine;
    }
}
