/*
 * Converts a submitted practice report into the list beans the question screens use. convertReport
 * maps each valid server question, looks up its material in the report's material map, rebuilds
 * the option map, parses the correct answer and sorts the result by sort number. mergeWithLocal
 * runs convertReport and then matches each result to a locally held question by question ID. It
 * fills material, element name and element ID from that local question where the report left them
 * out.
 */
package practice;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.SacPracticeStartBean;
import com.ralnotro.student.modle.question.SacPracticeSubmitBean;

import app.storage.QuestionLists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportMapper {
    // Converts the server report response into list beans, sorted by sort number.
    public static List<PractiseItemBean$DataBean$ListBean> convertReport(SacPracticeSubmitBean.Report report) {
        if (report == null || report.getQuestions() == null) {
            return Collections.emptyList();
        }
        List<PractiseItemBean$DataBean$ListBean> questions = new ArrayList<>();
        for (SacPracticeSubmitBean.Question serverQuestion : report.getQuestions()) {
            // The bean stores the question ID as an int, so IDs outside 1 to Integer.MAX_VALUE are
            // skipped.
            if (serverQuestion == null || serverQuestion.getQuestionId() <= 0
                    || serverQuestion.getQuestionId() > Integer.MAX_VALUE) {
                continue;
            }
            PractiseItemBean$DataBean$ListBean question = new PractiseItemBean$DataBean$ListBean();
            question.setQuestionId((int) serverQuestion.getQuestionId());
            question.setAnswerId(serverQuestion.getAnswerId());
            question.setSortNum(serverQuestion.getSortNum());
            question.setDurationSec(serverQuestion.getDurationSec());
            question.setQuestionType(serverQuestion.getQuestionType());
            question.setPaperQuestionType(serverQuestion.getPaperQuestionType());
            // Element IDs that are non-positive or beyond int range become 0, which elsewhere
            // means no element.
            question.setSubjectElementId((int) (serverQuestion.getElementId() > 0
                    && serverQuestion.getElementId() <= Integer.MAX_VALUE ? serverQuestion.getElementId() : 0));
            question.setElementName(serverQuestion.getElementName());
            question.setSubject(serverQuestion.getSubject());
            // Materials are keyed by the material ID as a string. A missing map, a non-positive ID
            // or a missing entry all give empty material text.
            SacPracticeStartBean.Material material = report.getMaterials() == null
                    || serverQuestion.getMaterialId() <= 0 ? null
                    : report.getMaterials().get(String.valueOf(serverQuestion.getMaterialId()));
            question.setMaterial(material == null || material.getContent() == null ? "" : material.getContent());

            List<SacPracticeStartBean.Option> sourceOptions = serverQuestion.getOptionList();
            // Keeps the server's option order and skips options without a key. For a repeated key,
            // the first position is kept with the last title.
            Map<String, String> options = new LinkedHashMap<>();
            if (sourceOptions != null) {
                for (SacPracticeStartBean.Option sourceOption : sourceOptions) {
                    if (sourceOption != null && sourceOption.getOptionKey() != null) {
                        options.put(sourceOption.getOptionKey(), sourceOption.getTitle());
                    }
                }
            }
            question.setOption(options);
            // The correct answer is parsed into a list, while the user's answer below stays raw;
            // for example, "A,B" gives [A, B].
            question.setResult(AnswerParser.parseAnswers(serverQuestion.getCorrectAnswer()));
            question.setAnswerOption(serverQuestion.getUserAnswer());
            // Only the value 1 counts as answered.
            question.setReportAnswered(serverQuestion.getIsAnswered() == 1);
            question.setReportCorrect(serverQuestion.getIsCorrect());
            question.setAnalyse(serverQuestion.getAnalyse());
            question.setNote(serverQuestion.getNote());
            question.setVideoAnalysis(serverQuestion.getVideoAnalysis());
            question.setFav(serverQuestion.isFavorited());
            question.setAnswerCount(String.valueOf(serverQuestion.getAnswerNum()));
            question.setRightRate(serverQuestion.getRightRate());
            question.setDistracter(serverQuestion.getDistracter());
            // A null isCorrect gives empty text, 1 gives the correct message, and any other value
            // gives the wrong message.
            question.setIsRight(serverQuestion.getIsCorrect() == null ? ""
                    : serverQuestion.getIsCorrect() == 1 ? "你答对了" : "你答错了");
            questions.add(question);
        }
        // Collections.sort is stable, so questions with equal sort numbers keep the server's
        // order.
        Collections.sort(questions, Comparator.comparingInt(PractiseItemBean$DataBean$ListBean::getSortNum));
        return questions;
    }

    // Fills reported questions with local material and element fallback when the server omits them.
    public static List<PractiseItemBean$DataBean$ListBean> mergeWithLocal(SacPracticeSubmitBean.Report report,
                                                                          ArrayList<PractiseItemBean$DataBean$ListBean> local) {
        // Keyed by question ID; if an ID appears twice, the later item wins.
        Map<Integer, PractiseItemBean$DataBean$ListBean> byId = new LinkedHashMap<>();
        for (PractiseItemBean$DataBean$ListBean item : QuestionLists.unfold(local)) {
            byId.put(item.getQuestionId(), item);
        }
        // The report is read below only when this list has items, and that can only happen with a
        // non-null report.
        List<PractiseItemBean$DataBean$ListBean> result = convertReport(report);
        for (PractiseItemBean$DataBean$ListBean item : result) {
            PractiseItemBean$DataBean$ListBean source = byId.get(item.getQuestionId());
            if (source != null) {
                // Local material is used only when the report has no material map at all. If a map
                // exists but lacks this question's entry, the empty material from convertReport
                // stays.
                if (report.getMaterials() == null) {
                    item.setMaterial(source.getMaterial());
                }
                if (item.getElementName() == null || item.getElementName().trim().isEmpty()) {
                    item.setElementName(source.getElementName());
                }
                // 0 means convertReport found no usable element ID.
                if (item.getSubjectElementId() == 0) {
                    item.setSubjectElementId(source.getSubjectElementId());
                }
            }
        }
        return result;
    }
}
