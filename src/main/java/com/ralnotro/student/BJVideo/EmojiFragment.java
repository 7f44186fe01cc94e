/*
 * Shows a grid of emoji images taken from the fragment arguments and sends the tapped one as a
 * chat message. onCreateView fills emojiList, and the inner adapter reads that same list for its
 * count, items and Picasso-loaded images. A tap goes through selectListener to the owning
 * activity, which is checked for muting before sending. After sending, the emoji panel is hidden.
 */
package com.ralnotro.student.BJVideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.BjEmojiBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import toast.ToastUtils;

public class EmojiFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public GridView emojiGrid;
    /**
     * Set from outside. Taps do nothing while it is null, and it must be an
     * EmojiToggleListener.ClickHandler or the cast on tap fails.
     */
    public EmojiSelectListener selectListener;
    public ArrayList<BjEmojiBean> emojiList;

    public interface EmojiSelectListener {//选择了一张图片后回调

    }

    public EmojiFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji_bj, container, false);
        emojiGrid = (GridView) view.findViewById(R.id.gv_emoji);

        Bundle bundle = getArguments();
        // emojiList must arrive in the arguments under the key emojiList. Without arguments it
        // keeps its earlier value, and the size call below fails if that value is null.
        if (bundle != null) {
            emojiList = bundle.getParcelableArrayList("emojiList");
        }
        int size = emojiList.size();
        for(int i=0;i<emojiList.size();i++){
            BjEmojiBean tempEmoji = emojiList.get(i);
            String url = tempEmoji.getUrl();
            String key = tempEmoji.getKey();
        }

        EmojiAdapter emojiAdapter = new EmojiAdapter();
        emojiGrid.setAdapter(emojiAdapter);

        return view;
    }

    public final class EmojiViewHolder {
        public ImageView image;
    }

    public final class EmojiAdapter extends BaseAdapter {

        @Override
        public final int getCount() {
            return emojiList.size();
        }

        @Override
        public final Object getItem(int position) {
            return emojiList.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            final EmojiViewHolder holder;
            // Inflate and bind a holder only for a new cell. A recycled view already carries its
            // holder as its tag, which skips the findViewById lookup.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_emoji_bj, parent, false);
                holder = new EmojiViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_emoji_iv);
                convertView.setTag(holder);
            } else {
                holder = (EmojiViewHolder) convertView.getTag();
            }
            final BjEmojiBean emoji = (BjEmojiBean) getItem(position);
            // Picasso loads the URL into the reused ImageView, replacing whatever image a recycled
            // cell showed.
            Picasso.with(getContext()).load(emoji.getUrl()).into(holder.image);
            // A new click listener is set on every bind, so a recycled cell sends its current
            // emoji, not the one it was first made for.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmojiSelectListener listener = selectListener;
                    if (listener != null) {
                        EmojiToggleListener toggleListener = ((EmojiToggleListener.ClickHandler) listener).toggleListener;
                        BJNewLivingActivity activity = toggleListener.activity;
                        // Class-wide muting is checked before the student's own muting, so only
                        // the first toast shows when both apply.
                        if (activity.allChatForbidden) {
                            // the teacher has muted the whole class
                            ToastUtils.show("\u8001\u5e08\u5f00\u542f\u4e86\u5168\u4f53\u7981\u8a00\uff01");
                        } else if (activity.isChatMuted) {
                            // the teacher has muted this student
                            ToastUtils.show("\u8001\u5e08\u7981\u6b62\u4e86\u4f60\u7684\u53d1\u8a00\uff01");
                        } else {
                            // The key is wrapped in brackets, so a key smile goes out as [smile].
                            activity.liveRoom.getChatVM().sendEmojiMessage("[" + emoji.getKey() + "]");
                            BJNewLivingActivity current = toggleListener.activity;
                            // After sending, the emoji panel is hidden, and the chat input also
                            // closes unless the activity's keepInputOpen is set.
                            current.showEmojiPanel(false);
                            if (!current.keepInputOpen) {
                                current.closeChatInput();
                            }
                        }
                    }
                }
            });
            return convertView;
        }
    }


}
