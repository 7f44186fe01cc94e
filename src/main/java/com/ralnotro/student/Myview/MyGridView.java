package com.ralnotro.student.Myview;

public class MyGridView {

    public void setAdapter(AnswerGroupAdapter.AnswerNumberAdapter arg0) {

    }
    public void setAdapter(ClassTestAnswerPaperActivity.AnswerGridAdapter arg0) {

    }
    public void setAdapter(ClassTestAnswerPaperSubActivity.SubAnswerGridAdapter arg0) {

    }
}
