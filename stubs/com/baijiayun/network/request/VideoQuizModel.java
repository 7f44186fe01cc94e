// Stand-in for the vendor SDK class com.baijiayun.network.request.VideoQuizModel (no registry serves it).
package com.baijiayun.network.request;

/** One in-video quiz: asked at a playback second, with its options and right answers. */
public class VideoQuizModel {
    public String quizId;
    /** The playback second at which the quiz is asked. */
    public int time;
    /** The second playback goes back to when the answer is wrong (-1: stay). */
    public int backTime = -1;
    public boolean forceAnswer;
    public String question;
    /** Option key (A, B, ...) to option text, in order. */
    public java.util.LinkedHashMap<String, String> options = new java.util.LinkedHashMap<>();
    public java.util.List<String> rightAnswers = new java.util.ArrayList<>();
}
