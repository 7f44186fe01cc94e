/*
 * Process-wide holder of a mutable picked-media list, created on first use with double-checked
 * locking; every caller shares the same list.
 */
package app.picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class SelectedMediaHolder {
    public List<LocalMedia> medias = new ArrayList<>();
    public static SelectedMediaHolder instance = null;
    public static SelectedMediaHolder getInstance(){
        if(instance == null){
            synchronized (SelectedMediaHolder.class){
                if(instance == null){
                    instance = new SelectedMediaHolder();
                }
            }
        }
        return instance;
    }
}
