/*
 * Returns a new PlainQuestionView on every call; the kind value does not change the result.
 */
package practise.question;

public final class FallbackViewProvider implements QuestionViewFactory.ViewProvider {
    public final int kind;
    public FallbackViewProvider(int kind) {
        this.kind = kind;
    }
    @Override public final QuestionView create() {
        switch (kind) {
            case 0:
                return new PlainQuestionView();
            default:
                return new PlainQuestionView();
        }
    }
}
