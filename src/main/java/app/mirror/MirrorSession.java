package app.mirror;

// SKELETON
public class MirrorSession {
}
