/*
 * Creates a new view on each call by kind: 0 gives SimpleQuestionView, 1 gives
 * TextChoiceQuestionView, and any other value gives ReadOnlyQuestionView.
 */
package practise.question;

public final class OptionViewProvider implements QuestionViewFactory.ViewProvider {
    public final int kind;
    public OptionViewProvider(int kind) {
        this.kind = kind;
    }
    @Override public final QuestionView create() {
        switch (kind) {
            case 0:
                return new SimpleQuestionView();
            case 1:
                return new TextChoiceQuestionView();
            default:
                return new ReadOnlyQuestionView();
        }
    }
}
