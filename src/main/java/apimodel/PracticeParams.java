/*
 * Carries the settings passed to a question page. They say what kind of practice it is, which
 * paper, chapter, subject or module it draws on, and how it is answered. For course-linked
 * practice they also give the course, schedule, room and video it belongs to. Every field is
 * public and mutable, so callers fill in whatever the chosen type needs after building the object.
 * The four constructors fill different subsets of fields; the rest keep Java defaults, except
 * resume, which starts true.
 */
package apimodel;

import com.baijiayun.download.DownloadModel;

/**
 * @ClassName PracticeParams
 * @Description 试题页面参数
 */
public final class PracticeParams {

    /**
     * Leaves type at 0 and every other field at its default, with resume true.
     */
    public PracticeParams() {
    }

    /**
     * Sets only type and name; for example (3, name) gives type 3 with every id still 0 and every
     * other string null.
     */
    public PracticeParams(int type, String name) {
        this.type = type;
        this.name = name;
    }


    /**
     * Fixes type to 8 and records the course and schedule; roomId, the video fields and both
     * download models stay null or 0.
     */
    public PracticeParams(long courseId,
                          String courseName,
                          long scheduleId,
                          String scheduleName) {
        this.type = 8;
        this.courseId = courseId;
        this.courseName = courseName;
        this.scheduleId = scheduleId;
        this.scheduleName = scheduleName;
    }

    /**
     * Full course-video form: sets the type, course, schedule, room, video token and id, the
     * download flag and the two DownloadModel references. The references are stored as given, so
     * changes made to those models through other references show here.
     */
    public PracticeParams(int type,
                          long courseId,
                          String courseName,
                          long scheduleId,
                          String scheduleName,
                          String roomId,
                          String videoToken,
                          int videoId,
                          boolean isBJDownload,
                          DownloadModel videoModel,
                          DownloadModel signalModel) {
        this.type = type;
        this.courseId = courseId;
        this.courseName = courseName;
        this.scheduleId = scheduleId;
        this.scheduleName = scheduleName;
        this.roomId = roomId;
        this.videoToken = videoToken;
        this.videoId = videoId;
        this.isBJDownload = isBJDownload;
        this.videoModel = videoModel;
        this.signalModel = signalModel;
    }

    /**
     * 类型
     */
    public int type;

    /**
     * 名称
     */
    public String name;

    /**
     * 试卷ID
     */
    public long paperId;

    /**
     * 章节id
     */
    public int chapterId;

    /**
     * 章节名称
     */
    public String chapterName;

    /**
     * 是否继续作答
     */
    public boolean resume = true;

    /**
     * 科目id
     */
    public long subjectId;

    /**
     * 版本id
     */
    public int versionId;

    /**
     * 科目版本
     */
    public int subjectVersionId;

    /**
     * 试卷类型
     */
    public String paperType;

    /**
     * 题目模式
     */
    public int questionMode;

    /**
     * 作答模式
     */
    public String answerMode;

    /**
     * 会话id
     */
    public long sessionId;

    /**
     * 题目数量
     */
    public int questionCount;


    /**
     * 关联id
     */
    public long refId;

    /**
     * 模块id
     */
    public int subEleId;

    /**
     * Pairs with subEleId; no constructor sets either of them.
     */
    public String subEleName;

    /**
     * 课程ID
     */
    public long courseId;

    /**
     * 课程名
     */
    public String courseName;

    /**
     * 排课ID
     */
    public long scheduleId;

    /**
     * 排课名
     */
    public String scheduleName;

    /**
     * 房间id
     */
    public String roomId;

    /**
     * 视频标识
     */
    public String videoToken;

    /**
     * 视频id
     */
    public int videoId;

    /**
     * 是否为百家云下载内容
     */
    public boolean isBJDownload;

    /**
     * 视频model
     */
    public DownloadModel videoModel;

    /**
     * 信令model
     */
    public DownloadModel signalModel;


    /**
     * 练习模式
     */
    public String practiceMode;
}
