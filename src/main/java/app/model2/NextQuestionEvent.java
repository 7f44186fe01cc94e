package app.model2;

/** Posted after a homework correction was sent: the correction screen moves to the next question. */
public class NextQuestionEvent {
}
