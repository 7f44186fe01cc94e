/*
 * Maps each QuestionType to a provider that makes a new QuestionView per request. The constructor
 * fills an EnumMap with fifteen entries, several of which share a provider class with different
 * kind numbers. The MATERIAL entry holds this factory, so group views resolve their children
 * through the same map. createView converts the server type value and returns a placeholder for a
 * material question nested as a child or for a type with no provider; otherwise it delegates to
 * the provider.
 */
package practise.question;

import com.ralnotro.student.modle.question.QuestionType;

import java.util.EnumMap;

/**
 * Creates the concrete strategy for each supported question type.
 */
public final class QuestionViewFactory {

    /**
     * Filled once in the constructor; createView treats a type with no entry as a placeholder
     * case.
     */
    public final EnumMap<QuestionType, ViewProvider> providers = new EnumMap<>(QuestionType.class);

    public QuestionViewFactory() {
        providers.put(QuestionType.SINGLE, new ChoiceViewProvider(0));
        providers.put(QuestionType.FILL_BLANK, new RichTextViewProvider(1));
        providers.put(QuestionType.MULTIPLE, new OptionViewProvider(1));
        providers.put(QuestionType.JUDGE, new ListViewProvider(1));
        // The provider keeps this factory, so group views resolve their children's types through
        // the same registrations.
        providers.put(QuestionType.MATERIAL, new MaterialViewProvider(this));
        providers.put(QuestionType.SHORT_ANSWER, new ChoiceViewProvider(2));
        providers.put(QuestionType.COMPOSITION, new RichTextViewProvider(2));
        providers.put(QuestionType.TERM_EXPLANATION, new OptionViewProvider(2));
        providers.put(QuestionType.CASE_ANALYSIS, new ListViewProvider(2));
        providers.put(QuestionType.DISCUSSION, new FallbackViewProvider(1));
        providers.put(QuestionType.DOCUMENT_CORRECTION, new RichTextViewProvider(0));
        providers.put(QuestionType.ACTIVITY_DESIGN, new OptionViewProvider(0));
        providers.put(QuestionType.TEACHING_DESIGN, new ListViewProvider(0));
        providers.put(QuestionType.WRITING, new FallbackViewProvider(0));
        providers.put(QuestionType.ANALYSIS, new ChoiceViewProvider(1));
    }

    /**
     * Creates either a real renderer or a child placeholder for nested material content.
     */
    public final QuestionView createView(int questionType, boolean child) {
        QuestionType type = QuestionType.fromServerValue(questionType);
        // A material question inside a group gets a placeholder, which keeps groups from nesting.
        if (child && type == QuestionType.MATERIAL) {
            return new PlaceholderQuestionView();
        }
        ViewProvider provider = providers.get(type);
        // Each call produces a new instance, so no two questions share view state.
        return provider == null ? new PlaceholderQuestionView() : provider.create();
    }

    public interface ViewProvider {
        QuestionView create();
    }
}
