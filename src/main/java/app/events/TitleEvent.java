package app.events;

// SKELETON
public class TitleEvent {
}
