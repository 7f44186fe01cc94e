package app.model2;

/** Posted after a homework correction was saved: homework lists reload. */
public class HomeworkRefreshEvent {
}
