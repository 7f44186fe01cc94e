package app.ui.click;

// SKELETON
public class AnswerSubmitAction {
}
