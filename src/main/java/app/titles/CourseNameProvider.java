package app.titles;

// SKELETON
public interface CourseNameProvider {
}
