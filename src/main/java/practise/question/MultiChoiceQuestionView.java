/*
 * Adds nothing; all rendering and reporting come from ChoiceQuestionView.
 */
package practise.question;

public final class MultiChoiceQuestionView extends ChoiceQuestionView {
}
