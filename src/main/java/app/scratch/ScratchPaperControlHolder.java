package app.scratch;

// SKELETON
public class ScratchPaperControlHolder {
}
