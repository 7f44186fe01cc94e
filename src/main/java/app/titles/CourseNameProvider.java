package app.titles;

/** The group title of a course row; null when the index is out of range. */
public interface CourseNameProvider {
    String getTitleAt(int index);
}
