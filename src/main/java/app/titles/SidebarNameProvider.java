package app.titles;

// SKELETON
public interface SidebarNameProvider {
}
