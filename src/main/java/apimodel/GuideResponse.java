/*
 * Holds a guide-screen reply: a payload list of GuideItem entries, each with an image URL, a video
 * URL and a type number. The id field has no getter and the type number has no named values here,
 * so how an item is shown is decided outside this class.
 */
package apimodel;

import java.util.List;

public final class GuideResponse {

    private int code;
    private GuideData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public GuideData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class GuideData {
        private List<GuideItem> guideList;

        public List<GuideItem> getGuideList() {
            return guideList;
        }

        public static final class GuideItem {
            private String imageUrl;
            private int type;
            private String videoUrl;
            private long id;

            public String getImageUrl() {
                return imageUrl;
            }

            public int getType() {
                return type;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }

    }
}
