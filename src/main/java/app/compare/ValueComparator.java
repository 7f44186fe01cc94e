package app.compare;

// SKELETON
public class ValueComparator {
}
