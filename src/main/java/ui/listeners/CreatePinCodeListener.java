package ui.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.modle.MistakeCorrectBean;
import com.ralnotro.student.modle.MistakeCorrectListBean;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import java.util.ArrayList;
import java.util.List;

import app.net.response.HttpResult;
import callback.JsonCallback;

/**
 * Receives the corrections (feedback) of the fragment's question: on code 200 they are kept on
 * the question, so the next tap shows them at once, and shown in the fragment's explanation view.
 * Other codes change nothing.
 */
public final class CreatePinCodeListener extends JsonCallback {

    public final QuestionFragment fragment;

    public CreatePinCodeListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        MistakeCorrectListBean result = new Gson().fromJson(response.data, MistakeCorrectListBean.class);
        if (result == null || result.getCode() != 200) {
            return;
        }
        List<MistakeCorrectBean> corrections = result.getData() == null
                ? new ArrayList<>() : result.getData();
        PractiseItemBean$DataBean$ListBean question = fragment.question;
        if (question != null) {
            question.setCorrections(corrections);
        }
        if (fragment.isAdded()) {
            fragment.showExplanations(corrections);
        }
    }
}
