package app.resource;

// SKELETON
public class StartsWithPredicate {
}
