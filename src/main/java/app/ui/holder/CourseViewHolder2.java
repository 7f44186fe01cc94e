package app.ui.holder;

// SKELETON
public class CourseViewHolder2 {
}
