/*
 * Creates a new view on each call by kind: 0 gives ReadOnlyQuestionView, 1 gives
 * PlainQuestionView, and any other value gives SimpleQuestionView.
 */
package practise.question;

public final class RichTextViewProvider implements QuestionViewFactory.ViewProvider {
    public final int kind;
    public RichTextViewProvider(int kind) {
        this.kind = kind;
    }
    @Override public final QuestionView create() {
        switch (kind) {
            case 0:
                return new ReadOnlyQuestionView();
            case 1:
                return new PlainQuestionView();
            default:
                return new SimpleQuestionView();
        }
    }
}
