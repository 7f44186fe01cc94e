/*
 * Declares no members; all behavior is inherited from SubjectiveQuestionView.
 */
package practise.question;

public final class SimpleQuestionView extends SubjectiveQuestionView {
}
