/*
 * Title row for a multi-type list; it is built once with a title, an icon and a bgStatus, and has
 * no setters to change them later.
 */
package apimodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表的标题条目
 */
public final class MultiItemTitle implements MultiItemEntity {

    private int icon;

    private String title;

    private int bgStatus;

    public MultiItemTitle(String title, int icon, int bgStatus) {
        this.title = title;
        this.icon = icon;
        this.bgStatus = bgStatus;
    }

    public int getBgStatus() {
        return bgStatus;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * For example, bgStatus 4 gives type 1, while 0, 3 or 5 give type 0.
     */
    @Override
    public int getItemType() {
        // bgStatus 为 4 时使用第二种条目类型
        if (bgStatus == 4) {
            return 1;
        }
        return 0;
    }
}
