/*
 * One Comparator whose ordering is chosen by the kind given at construction, so a single class can
 * serve several sort sites. Each kind casts both arguments to the type it expects, then either
 * compares them directly or hands them to a static comparison in another class. If an argument has
 * the wrong runtime type, the cast throws ClassCastException.
 */
package camera;

import androidx.camera.core.impl.Config;

import com.baijiayun.playback.bean.models.LPQuestionPullResItem;
import com.baijiayun.videoplayer.i0_2;
import com.baijiayun.videoplayer.i1_2;
import com.baijiayun.videoplayer.o0_2;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.ralnotro.student.Fragment.ClassAnalyseItemFragment;
import com.ralnotro.student.Fragment.ClassItemsFragment;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu.ChatPopActivity;

import java.util.Comparator;
import java.util.Map;

import app.listener3.MediaConfig;

public final class ComparatorSwitch implements Comparator{
    public final int kind;
    public ComparatorSwitch(int kind) {
        this.kind=kind;
    }
    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                Config.a_2 option1 = (Config.a_2) first;
                Config.a_2 option2 = (Config.a_2) second;
                // Orders config options by the natural compareTo ordering of the value each
                // option's b() returns.
                return option1.b().compareTo(option2.b());
            }
            case 1:
                return i0_2.b((LPQuestionPullResItem) first, (LPQuestionPullResItem) second);

            // Kinds 5 and 4 both sort map entries by their String keys in lexicographic order, so
            // "10" sorts before "9"; a non-String key fails the cast.
            case 5: {
                Map.Entry entry1 = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                int index = ClassItemsFragment.DEFAULT_INDEX;
                return ((String) entry1.getKey()).compareTo((String) entry2.getKey());
            }

            case 4: {
                Map.Entry entry1 = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                int index = ClassAnalyseItemFragment.ZERO;
                return ((String) entry1.getKey()).compareTo((String) entry2.getKey());
            }

            case 3: {
                LocalMediaFolder folder1 = (LocalMediaFolder) first;
                LocalMediaFolder folder2 = (LocalMediaFolder) second;
                int mode = MediaConfig.mode;
                // If either folder's i is null, the pair is reported as equal and d is not
                // consulted.
                if (folder1.i == null || folder2.i == null) {
                    return 0;
                }
                // The arguments are swapped, so folders sort by d in descending order: a folder
                // with d=5 comes before one with d=2.
                return Integer.compare(folder2.d, folder1.d);
            }


            case 2:
                {
                    i1_2 item1 = (i1_2) first;
                    i1_2 item2 = (i1_2) second;
                return o0_2.a(item1, item2);
            }
            // Every kind not listed above, such as 6 or a negative value, treats both arguments as
            // chat pop-menu actions.
            default:
                return MessageRecyclerView.h((ChatPopActivity.ChatPopMenuAction) first, (ChatPopActivity.ChatPopMenuAction) second);
        }
    }

}
