/*
 * Creates a new GroupQuestionView on each call and hands it the factory, so its children come from
 * the same provider map.
 */
package practise.question;

public final class MaterialViewProvider implements QuestionViewFactory.ViewProvider {
    public final QuestionViewFactory factory;
    public MaterialViewProvider(QuestionViewFactory factory) {
        this.factory = factory;
    }
    @Override public final QuestionView create() {
        return new GroupQuestionView(factory);
    }
}
