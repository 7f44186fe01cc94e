/*
 * Builds a new view on each call from a fixed kind: 0 gives MultiChoiceQuestionView, and 1 or any
 * other value gives PlainQuestionView.
 */
package practise.question;

public final class ChoiceViewProvider implements QuestionViewFactory.ViewProvider {
    public final int kind;
    public ChoiceViewProvider(int kind) {
        this.kind = kind;
    }
    @Override public final QuestionView create() {
        switch (kind) {
            case 0:
                return new MultiChoiceQuestionView();
            case 1:
                return new PlainQuestionView();
            default:
                return new PlainQuestionView();
        }
    }
}
