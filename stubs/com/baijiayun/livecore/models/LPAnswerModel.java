// Stand-in for the live-class SDK (com.baijiayun.livecore.models): an answer sheet (quick quiz).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;
import java.util.ArrayList;
import java.util.List;

public class LPAnswerModel extends LPJsonModel {
    public String id;
    /** Seconds the sheet stays open. */
    public long duration;
    public boolean isShowAnswer;
    public String description;
    /** A true/false question rather than a choice. */
    public boolean judgement;
    public List<LPAnswerSheetOptionModel> options = new ArrayList<>();

    public String getDescription() {
        return description;
    }

    public boolean isJudgement() {
        return judgement;
    }
}
