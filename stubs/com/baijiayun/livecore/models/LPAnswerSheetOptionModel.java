// Stand-in for the live-class SDK (com.baijiayun.livecore.models): one option of an answer sheet.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPAnswerSheetOptionModel extends LPJsonModel {
    public String text;
    /** Whether this option is a right answer. */
    public boolean isRight;
    /** Whether the user has picked this option. */
    public boolean isActive;

    public LPAnswerSheetOptionModel() {
    }

    public LPAnswerSheetOptionModel(String text, boolean isRight) {
        this.text = text;
        this.isRight = isRight;
    }
}
