/*
 * Holds a list of picked media and an original-quality flag. The no-argument constructor leaves
 * the list null and the flag false.
 */
package app.media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择结果封装类
 * <p>
 * 包含选中的媒体列表和是否为原图选项。
 * </p>
 */
public final class MediaSelection {
    /**
     * 是否原图
     */
    public boolean original;
    
    /**
     * 选中的媒体文件列表
     */
    public List<LocalMedia> selectedMedia;

    public MediaSelection() {
    }

    public MediaSelection(ArrayList<LocalMedia> selectedMedia, boolean original) {
        this.original = original;
        this.selectedMedia = selectedMedia;
    }
}
