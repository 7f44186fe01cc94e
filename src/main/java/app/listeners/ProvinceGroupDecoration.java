package app.listeners;

// SKELETON
public class ProvinceGroupDecoration {
}
