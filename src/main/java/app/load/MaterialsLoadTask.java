package app.load;

// SKELETON
public class MaterialsLoadTask {
}
