/*
 * Binds each comment in a list to a row of the comment layout inside a RecyclerView.
 * onCreateViewHolder inflates a row, and CommentViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the CommentItem at that position, compares the
 * stored user id with the comment's, picks the media views by mediaType and attaches fresh click
 * listeners. Each listener receives this adapter plus either the item or its position, and reaches
 * context, items and activity through the adapter's public fields.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.BaseActivity;
import app.ui.PrefsHelper;
import app.model.CommentItem;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor sets this to the DetailActivity passed in. It is used for inflating, string
     * lookup, preferences, Glide and starting activities from the listeners.
     */
    public Context context;
    /**
     * ShareClickListener reads this field and casts it to DetailActivity to build its request and
     * start the chooser.
     */
    public BaseActivity activity;
    /**
     * The constructor keeps the caller's list itself, not a copy. The row count, each bind and the
     * share listener at tap time all read it directly.
     */
    public List<CommentItem> items;

    public CommentAdapter(DetailActivity context, List<CommentItem> items) {
        this.context = context;
        this.items = items;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView name,username,comment,time,date,likeCount,shareCount,deleteText;
        public ImageView likeIcon,shareIcon,deleteIcon,commentImage,downIcon,videoPlayer,playIcon;
        public CircleImageView profileImage;
        public RelativeLayout layout1,layout2,layout3;
        public CardView mediaCard;

        /**
         * Each view is looked up once per inflated row, so rebinding only sets values. An id
         * missing from the layout leaves its field null.
         */
        public CommentViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_fullname);
            username = view.findViewById(R.id.txt_username);
            comment = view.findViewById(R.id.txt_comment);
            likeIcon = view.findViewById(R.id.txt_like);
            time = view.findViewById(R.id.txt_time);
            date = view.findViewById(R.id.txt_date);
            likeCount = view.findViewById(R.id.txt_like_count);
            shareCount = view.findViewById(R.id.tv_countshare);
            shareIcon = view.findViewById(R.id.txt_share);
            deleteText = view.findViewById(R.id.txt_delete);
            deleteIcon = view.findViewById(R.id.ic_delete);
            commentImage = view.findViewById(R.id.comment_image);
            downIcon = view.findViewById(R.id.ic_down);

            playIcon = view.findViewById(R.id.ic_play);
            profileImage = view.findViewById(R.id.ic_profile);
            videoPlayer = view.findViewById(R.id.videoplayer);
            mediaCard = view.findViewById(R.id.card_media);
            layout1 = view.findViewById(R.id.layout1);
            layout2 = view.findViewById(R.id.layout2);
            layout3 = view.findViewById(R.id.layout3);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adpter_comment,null);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder tweetViewHolder = (CommentViewHolder) holder;
        // This is the signed-in user's id, stored in preferences under "id" and compared with each
        // comment's userId below.
        String userId = PrefsHelper.getPreference(context,"id");
        final CommentItem item = items.get(position);
        // Only the author of a comment may delete it
        if(item.userId.equals(userId)){
            tweetViewHolder.deleteText.setVisibility(View.VISIBLE);
            tweetViewHolder.deleteIcon.setVisibility(View.VISIBLE);
        }else{
            tweetViewHolder.deleteText.setVisibility(View.GONE);
            tweetViewHolder.deleteIcon.setVisibility(View.GONE);

        }
        // The listener is set on every bind so that a recycled row never keeps the listener of an
        // earlier item.
        tweetViewHolder.deleteText.setOnClickListener(new ConfirmDeleteListener(this, item));

        // Only the first ten characters of the date string are kept, so item.date must have at
        // least ten characters or substring throws.
        tweetViewHolder.date.setText(item.date.substring(0,10));
        // The literal string "null" means no likes and shows "0 like". Otherwise likes "5" shows
        // "5 " followed by the like string resource.
        tweetViewHolder.likeCount.setText(item.likes.equals("null")?"0 like":item.likes+" "+context.getString(R.string.like));
        tweetViewHolder.shareCount.setText(item.shares+" "+context.getString(R.string.share));
        tweetViewHolder.name.setText(item.username);
        tweetViewHolder.comment.setText(item.comment);
        tweetViewHolder.shareCount.setText(item.shares+" Share");
        com.bumptech.glide.Glide.with(context).load(item.profilePic).into(tweetViewHolder.profileImage);
        // Only "1" and "0" change the icon; any other value keeps the icon already on the recycled
        // row.
        if(item.isLike.equals("1")){
            tweetViewHolder.likeIcon.setImageResource(R.drawable.like_fill);
        }else if(item.isLike.equals("0")){
            tweetViewHolder.likeIcon.setImageResource(R.drawable.like_btn);
        }
        if(item.loginType.equals("3")){
            if(item.userId.equals("1")) {
            }
        }
        com.bumptech.glide.Glide.with(context).load(item.profilePic).into(tweetViewHolder.profileImage);
        // ShareClickListener looks the item up by this position when tapped, so the list must
        // still hold that comment at the same index.
        tweetViewHolder.likeIcon.setOnClickListener(new LikeClickListener(this, position));
        // The image, video and play listeners hold the item itself, so they open the media URL
        // captured at this bind.
        tweetViewHolder.commentImage.setOnClickListener(new ImageClickListener(this, item));
        tweetViewHolder.videoPlayer.setOnClickListener(new VideoClickListener(this, item));
        tweetViewHolder.shareIcon.setOnClickListener(new ShareClickListener(this, position));
        tweetViewHolder.playIcon.setOnClickListener(new VideoPlayClickListener(this, item));

        // Each branch sets all four media views because rows are recycled. An image shows the card
        // and the still image; text hides everything; a video shows the card, the play icon and
        // videoPlayer, into which Glide loads the media URL. Any other mediaType keeps whatever
        // visibility the row had before.
        if(item.mediaType.equals("image")){
            tweetViewHolder.mediaCard.setVisibility(View.VISIBLE);
            tweetViewHolder.videoPlayer.setVisibility(View.GONE);
            tweetViewHolder.commentImage.setVisibility(View.VISIBLE);
            tweetViewHolder.playIcon.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(context).load(item.mediaUrl).into(tweetViewHolder.commentImage);

        }else if(item.mediaType.equals("text")) {
            tweetViewHolder.mediaCard.setVisibility(View.GONE);
            tweetViewHolder.videoPlayer.setVisibility(View.GONE);
            tweetViewHolder.commentImage.setVisibility(View.GONE);
            tweetViewHolder.playIcon.setVisibility(View.GONE);
        }else if(item.mediaType.equals("video")){
            tweetViewHolder.mediaCard.setVisibility(View.VISIBLE);
            tweetViewHolder.videoPlayer.setVisibility(View.VISIBLE);
            tweetViewHolder.commentImage.setVisibility(View.GONE);
            tweetViewHolder.playIcon.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(item.mediaUrl).into(tweetViewHolder.videoPlayer);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return items.size();
    }

}
