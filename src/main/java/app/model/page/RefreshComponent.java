package app.model.page;

// SKELETON
public class RefreshComponent {
}
