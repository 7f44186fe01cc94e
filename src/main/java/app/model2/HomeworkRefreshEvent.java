package app.model2;

// SKELETON
public class HomeworkRefreshEvent {
}
