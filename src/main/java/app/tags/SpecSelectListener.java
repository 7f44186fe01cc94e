package app.tags;

// SKELETON
public class SpecSelectListener {
}
