package handler;

// SKELETON
public class DialogClickHandler {
}
