/*
 * Creates a new view on each call by kind: 0 gives PlainQuestionView, 1 gives
 * MultiChoiceQuestionView, and any other value gives ReadOnlyQuestionView.
 */
package practise.question;

public final class ListViewProvider implements QuestionViewFactory.ViewProvider {
    public final int kind;
    public ListViewProvider(int kind) {
        this.kind = kind;
    }
    @Override public final QuestionView create() {
        switch (kind) {
            case 0:
                return new PlainQuestionView();
            case 1:
                return new MultiChoiceQuestionView();
            default:
                return new ReadOnlyQuestionView();
        }
    }
}
