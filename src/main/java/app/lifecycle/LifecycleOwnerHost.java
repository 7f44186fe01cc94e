package app.lifecycle;

// SKELETON
public class LifecycleOwnerHost {
}
