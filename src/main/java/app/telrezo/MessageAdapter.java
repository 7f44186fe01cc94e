/*
 * Feeds the live chat list, turning each message into a text, emoji or image row by its message
 * type. Each row shows the sender's name in a colour for teacher, assistant or anyone else,
 * followed by a full-width colon. Teacher and assistant rows also carry a tag icon. Text rows get
 * a long-press dialog from ChatMessageLongClickListener, which reads this adapter's context. The
 * constructor keeps the given list itself, so changes to it appear once the adapter is notified.
 */
package app.telrezo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

import app.ui2.EventTracker;
import app.ui2.GlideRequestBuilder;
import compat.ResourceHolder;
import app.ui2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used for colours, Glide requests and the long-press dialog.
     */
    public final Context context;
    /**
     * Emoji size in pixels for 32 dp; at a density of 3.0 that is 96 px.
     */
    public final int iconSize;
    /**
     * Backing list; getItemCount treats null as zero items.
     */
    public final List<IMessageModel> messages;

    /**
     * Holder for emoji rows: sender name, emoji image and role tag.
     */
    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final ImageView emojiView;
        public final TextView nameView;
        public final ImageView tagView;

        public EmojiViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item_chat_emoji_name);
            emojiView = view.findViewById(R.id.item_chat_emoji);
            tagView = view.findViewById(R.id.iv_tag);
        }
    }

    /**
     * Holder for image rows: sender name, picture and role tag.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;
        public final ImageView tagView;

        public ImageViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item_chat_image_name);
            imageView = view.findViewById(R.id.item_chat_image);
            tagView = view.findViewById(R.id.iv_tag);
        }
    }

    /**
     * Holder for text rows: the container takes the long press, and the content view holds both
     * name and message.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView contentView;
        public final ImageView tagView;

        public TextViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll_chat);
            contentView = view.findViewById(R.id.item_chat_text);
            tagView = view.findViewById(R.id.iv_tag);
        }
    }

    public MessageAdapter(BJNewLivingActivity bJNewLivingActivity, ArrayList arrayList) {
        messages = arrayList;
        context = bJNewLivingActivity;
        iconSize = (int) (DisplayUtils.getScreenDensity(bJNewLivingActivity) * 32.0f);
    }

    @Override
    public final int getItemCount() {
        List<IMessageModel> list = messages;
        return list == null ? 0 : list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Emoji and EmojiWithName share type 1, Image is 2, and every other type, plain text
        // included, is 0. These values must match the branches in onCreateViewHolder.
        switch (messages.get(position).getMessageType()) {
            case Emoji:
            case EmojiWithName:
                return 1;
            case Image:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IMessageModel message;
        int purpleColor;
        message = messages.get(position);
        String name = message.getFrom().getName();
        // Nickname colour is chosen by sender type: teacher, assistant, or any other type.
        if (message.getFrom().getType() == LPConstants.LPUserType.Teacher) {
            Object obj = ResourceHolder.lock;
            purpleColor = context.getColor(R.color.chat_teach_nick);
        } else if (message.getFrom().getType() == LPConstants.LPUserType.Assistant) {
            Object obj2 = ResourceHolder.lock;
            purpleColor = context.getColor(R.color.chat_assistant_nick);
        } else {
            Object obj3 = ResourceHolder.lock;
            purpleColor = context.getColor(R.color.chat_nick);
        }
        // Example: the name "Ann" gives "Ann：" of length 4. The span from 0 to 3 colours only the
        // name and leaves the colon in the default colour.
        SpannableString spannableString = new SpannableString(name + "：");
        spannableString.setSpan(new ForegroundColorSpan(purpleColor), 0, spannableString.length() + (-1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            TextView textView = textViewHolder.contentView;
            textView.setText(spannableString);
            // The content is appended after the coloured name, so the row reads name, colon,
            // message.
            textView.append(message.getContent());
            // Only teacher and assistant messages get links; mask 3 combines web URLs and email
            // addresses. Other senders' rows get an auto-link mask of 0.
            if (message.getFrom().getType() == LPConstants.LPUserType.Teacher || message.getFrom().getType() == LPConstants.LPUserType.Assistant) {
                Linkify.addLinks(textView, 3);
            } else {
                textView.setAutoLinkMask(0);
            }
            // The tag is set in every branch because RecyclerView reuses holders. Without the GONE
            // branch, a student row could keep a teacher tag from an earlier bind.
            if (message.getFrom().getType() == LPConstants.LPUserType.Teacher) {
                ImageView imageView = textViewHolder.tagView;
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.chat_teacher);
            } else if (message.getFrom().getType() == LPConstants.LPUserType.Assistant) {
                ImageView imageView2 = textViewHolder.tagView;
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setBackgroundResource(R.drawable.chat_assistant);
            } else {
                textViewHolder.tagView.setVisibility(View.GONE);
            }
            // A new listener replaces the old one on every bind, with the name and colon as its
            // prefix.
            textViewHolder.container.setOnLongClickListener(new ChatMessageLongClickListener(this, message, name + "："));
        } else if (holder instanceof EmojiViewHolder) {
            EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
            emojiViewHolder.nameView.setText(spannableString);
            // The same drawable serves as placeholder and error image, and the load is resized to
            // an iconSize square.
            GlideRequestBuilder<Drawable> request = EventTracker.glideForContext(context).load(message.getUrl());
            int i = R.drawable.live_ic_emoji_holder;
            GlideRequestBuilder<Drawable> holderRequest = request.placeholder(i).error(i);
            int i2 = this.iconSize;
            holderRequest.override(i2, i2).into(emojiViewHolder.emojiView);
            if (message.getFrom().getType() == LPConstants.LPUserType.Teacher) {
                ImageView imageView3 = emojiViewHolder.tagView;
                imageView3.setVisibility(View.VISIBLE);
                imageView3.setBackgroundResource(R.drawable.chat_teacher);
            } else if (message.getFrom().getType() == LPConstants.LPUserType.Assistant) {
                ImageView imageView4 = emojiViewHolder.tagView;
                imageView4.setVisibility(View.VISIBLE);
                imageView4.setBackgroundResource(R.drawable.chat_assistant);
            } else {
                emojiViewHolder.tagView.setVisibility(View.GONE);
            }
        } else if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Clears any click listener left from an earlier bind; this method does not set a new
            // one.
            imageViewHolder.imageView.setOnClickListener(null);
            imageViewHolder.nameView.setText(spannableString);
            final String url = message.getUrl();
            EventTracker.glideForContext(context).load(url).applyOptions().into(imageViewHolder.imageView);
            if (message.getFrom().getType() == LPConstants.LPUserType.Teacher) {
                ImageView imageView5 = imageViewHolder.tagView;
                imageView5.setVisibility(View.VISIBLE);
                imageView5.setBackgroundResource(R.drawable.chat_teacher);
            } else if (message.getFrom().getType() == LPConstants.LPUserType.Assistant) {
                ImageView imageView6 = imageViewHolder.tagView;
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setBackgroundResource(R.drawable.chat_assistant);
            } else {
                imageViewHolder.tagView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Types 0, 1 and 2 map to the text, emoji and image layouts. Any other type returns null,
        // which getItemViewType here never produces.
        if (i == 0) {
            View textView = CommonUtils.inflate(viewGroup, R.layout.item_video_chat_text, viewGroup, false);
            return new TextViewHolder(textView);
        } else if (i == 1) {
            View emojiView = CommonUtils.inflate(viewGroup, R.layout.item_video_chat_emoji, viewGroup, false);
            return new EmojiViewHolder(emojiView);
        } else if (i != 2) {
            return null;
        } else {
            View imageView = CommonUtils.inflate(viewGroup, R.layout.item_video_chat_image, viewGroup, false);
            return new ImageViewHolder(imageView);
        }
    }
}
