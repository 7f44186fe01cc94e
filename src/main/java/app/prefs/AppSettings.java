package app.prefs;

// SKELETON
public class AppSettings {
}
