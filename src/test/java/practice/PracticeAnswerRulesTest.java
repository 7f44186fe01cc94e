/*
 * Checks the plain helpers that practice marking relies on: AnswerParser for answer strings,
 * ResponseParser for the submit response, QuestionGrouper for the answer sheet and ReportMapper
 * for a submitted report. No Android runner is used, so each helper runs as plain Java on
 * hand-built strings and beans.
 */
package practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The rules practice marking rests on: how an answer string is read, how the
 * submit answer's code and message are read, and how questions are grouped for the sheet.
 */
public class PracticeAnswerRulesTest {

    @Test
    public void answersAreReadInEveryFormTheServerSends() {
        // A JSON array is read element by element, with each value trimmed and empty ones dropped:
        // the entries A, " C " and an empty one yield A and C.
        assertEquals(Arrays.asList("A", "C"), AnswerParser.parseAnswers("[\"A\",\" C \",\"\"]"));
        assertEquals(Collections.singletonList("B"), AnswerParser.parseAnswers("\"B\""));
        // Full-width and ASCII commas both split a list of single letters, yet AB with no
        // separator stays one answer, and the comma-bearing text answer below is kept whole and
        // only trimmed.
        assertEquals(Arrays.asList("A", "B", "D"), AnswerParser.parseAnswers("A，B, D"));
        assertEquals(Collections.singletonList("AB"), AnswerParser.parseAnswers("AB"));
        assertEquals(Collections.singletonList("教育, 是一种活动"), AnswerParser.parseAnswers(" 教育, 是一种活动 "));
        // A blank string, the text null and an empty array all give an empty list.
        assertTrue(AnswerParser.parseAnswers(" ").isEmpty());
        assertTrue(AnswerParser.parseAnswers("null").isEmpty());
        assertTrue(AnswerParser.parseAnswers("[]").isEmpty());
    }

    @Test
    public void submitAnswerCodeAndMessage() {
        // The code may arrive as a string; 40105 marks an expired login, and msg is trimmed.
        ResponseParser.ApiResult expired = ResponseParser.parseResult("{\"code\":\"40105\",\"msg\":\" 登录已过期 \"}", "fb");
        assertTrue(expired.isLoginExpired());
        assertEquals("登录已过期", expired.message);

        // A blank msg falls back to the message field, and a numeric code is kept as it is.
        ResponseParser.ApiResult other = ResponseParser.parseResult("{\"code\":500,\"msg\":\"  \",\"message\":\"试卷已提交\"}", "fb");
        assertFalse(other.isLoginExpired());
        assertEquals(500, other.code);
        assertEquals("试卷已提交", other.message);

        // A body that is not JSON gives code 0 and the fallback message passed in; parseFailure
        // with null uses its own network message.
        ResponseParser.ApiResult broken = ResponseParser.parseResult("<html>502</html>", "交卷失败");
        assertEquals(0, broken.code);
        assertEquals("交卷失败", broken.message);
        assertEquals("交卷失败，请检查网络后重试", ResponseParser.parseFailure(null).message);
    }

    /**
     * Sets only the fields grouping reads: question type, paper question type, element id and
     * element name.
     */
    private static PractiseItemBean$DataBean$ListBean item(int type, Integer paperType, int elementId, String element) {
        PractiseItemBean$DataBean$ListBean item = new PractiseItemBean$DataBean$ListBean();
        item.setQuestionType(type);
        item.setPaperQuestionType(paperType);
        item.setSubjectElementId(elementId);
        item.setElementName(element);
        return item;
    }

    @Test
    public void questionsAreGroupedByTypeOrElementInFirstSeenOrder() {
        // The null entry at index 2 is skipped by every grouping, which is why the indexes jump
        // over 2.
        List<PractiseItemBean$DataBean$ListBean> data = new ArrayList<>(Arrays.asList(
                item(3, null, 7, "心理学"),
                item(1, null, 0, " 教育学 "),
                null,
                item(1, 3, 7, ""),
                item(1, null, 0, "")));

        // Mode 1 groups by type and takes the paper question type when set. Item 3 has type 1 but
        // paper type 3, so it joins item 0 under 多选题, while items 1 and 4 form 单选题.
        List<QuestionGrouper.QuestionGroup> byType = QuestionGrouper.group(1, data);
        assertEquals(2, byType.size());
        assertEquals("多选题", byType.get(0).title);
        assertEquals(Arrays.asList(0, 3), byType.get(0).indexes);
        assertEquals("单选题", byType.get(1).title);
        assertEquals(Arrays.asList(1, 4), byType.get(1).indexes);

        // In mode 2, items 0 and 3 share element id 7 and take the title 心理学. Item 1 is titled by
        // its trimmed name, and item 4, with id 0 and a blank name, falls under 未分类.
        List<QuestionGrouper.QuestionGroup> byElement = QuestionGrouper.group(2, data);
        assertEquals(3, byElement.size());
        assertEquals("心理学", byElement.get(0).title);
        assertEquals(Arrays.asList(0, 3), byElement.get(0).indexes);
        assertEquals("教育学", byElement.get(1).title);
        assertEquals("未分类", byElement.get(2).title);

        // groupItems returns the beans themselves, concatenated group by group in index order: 0,
        // 3, then 1, 4.
        List<PractiseItemBean$DataBean$ListBean> ordered = QuestionGrouper.groupItems(1, data);
        assertEquals(Arrays.asList(data.get(0), data.get(3), data.get(1), data.get(4)), ordered);
        // Mode 0 puts all four non-null items in one group.
        assertEquals(1, QuestionGrouper.group(0, data).size());
        assertEquals(4, QuestionGrouper.group(0, data).get(0).indexes.size());
    }

    @Test
    public void reportIsMappedInSheetOrderWithItsMarks() {
        String json = "{\"score\":2,\"materials\":{\"5\":{\"id\":5,\"content\":\"材料一\"}},\"questions\":["
                + "{\"questionId\":12,\"sortNum\":2,\"questionType\":3,\"correctAnswer\":\"[\\\"A\\\",\\\"C\\\"]\","
                + "\"userAnswer\":\"A,C\",\"isAnswered\":1,\"isCorrect\":1,\"materialId\":5,"
                + "\"optionList\":[{\"optionKey\":\"A\",\"title\":\"甲\"},{\"title\":\"无键\"},{\"optionKey\":\"C\",\"title\":\"丙\"}]},"
                + "{\"questionId\":11,\"sortNum\":1,\"questionType\":1,\"correctAnswer\":\"B\",\"isAnswered\":0,\"materialId\":9},"
                + "{\"questionId\":13,\"sortNum\":3,\"questionType\":1,\"correctAnswer\":\"D\",\"userAnswer\":\"A\",\"isAnswered\":1,\"isCorrect\":0},"
                + "{\"questionId\":0,\"sortNum\":0}]}";
        com.ralnotro.student.modle.question.SacPracticeSubmitBean.Report report = new com.google.gson.Gson()
                .fromJson(json, com.ralnotro.student.modle.question.SacPracticeSubmitBean.Report.class);

        // Questions come out in sortNum order 1, 2, 3, and the last entry, whose id and sortNum
        // are both 0, is dropped.
        List<PractiseItemBean$DataBean$ListBean> items = ReportMapper.convertReport(report);
        assertEquals(3, items.size());
        PractiseItemBean$DataBean$ListBean unanswered = items.get(0);
        assertEquals(11, unanswered.getQuestionId());
        // Question 11 has isAnswered 0 and materialId 9, which the materials map lacks, so it
        // carries no mark and no material text.
        assertFalse(unanswered.getReportAnswered());
        assertEquals("", unanswered.getIsRight());
        assertEquals("", unanswered.getMaterial());

        PractiseItemBean$DataBean$ListBean right = items.get(1);
        // The array-form correct answer parses to A and C; isCorrect 1 gives 你答对了, and material 5
        // resolves to 材料一.
        assertEquals(Arrays.asList("A", "C"), right.getResult());
        assertEquals("你答对了", right.getIsRight());
        assertEquals("材料一", right.getMaterial());
        // The option map keeps only keyed options in list order, so 无键, which has no optionKey, is
        // left out.
        assertEquals(Arrays.asList("A", "C"), new ArrayList<>(right.getOption().keySet()));
        assertEquals("你答错了", items.get(2).getIsRight());
        // A null report maps to an empty list.
        assertTrue(ReportMapper.convertReport(null).isEmpty());
    }
}
