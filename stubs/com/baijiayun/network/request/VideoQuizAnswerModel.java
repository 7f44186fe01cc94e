// Stand-in for the vendor SDK class com.baijiayun.network.request.VideoQuizAnswerModel (no registry serves it).
package com.baijiayun.network.request;

/** One viewer's answer to (or skip of) an in-video quiz, as sent to the quiz service. */
public class VideoQuizAnswerModel {
    public String userNumber;
    public String userName;
    public String token;
    /** The quiz answered. */
    public String quizId;
    /** The chosen option keys (empty when skipped). */
    public java.util.List<String> answers = new java.util.ArrayList<>();
    public boolean skipped;
}
