/*
 * Gson model of a lottery configuration with a lucky area and a top area, each holding a
 * background image and a title list. Getters never return null: a missing area becomes an empty
 * LotteryArea and missing strings become empty strings.
 */
package app.lottery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class LotteryConfig {

    /**
     * The JSON key id fills this field.
     */
    @SerializedName("id")
    private long configId;
    
    private String configName;
    private int status;
    private long startTime;
    private long endTime;
    private int sort;
    private long createTime;
    
    private LotteryArea luckArea;
    private LotteryArea topArea;

    public final long getConfigId() {
        return configId;
    }

    public final LotteryArea getLuckArea() {
        return luckArea == null ? new LotteryArea() : luckArea;
    }

    public final LotteryArea getTopArea() {
        return topArea == null ? new LotteryArea() : topArea;
    }

    public static final class LotteryArea {
        private String bgImage;
        private List<String> titleList;

        public final String getTitle(int i) {
            List<String> titleList1 = this.titleList != null ? this.titleList : new ArrayList<>();
            // Any out-of-range index, and every index when titleList is null, returns an empty
            // string; getTitle(2) on a two-item list gives "".
            if (i < 0 || i >= titleList1.size()) {
                return "";
            }
            return titleList1.get(i) == null ? "" : titleList1.get(i);
        }

        public final String getBgImage() {
            return bgImage == null ? "" : bgImage;
        }
    }
}
