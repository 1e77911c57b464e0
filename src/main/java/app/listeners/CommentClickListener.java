/*
 * Handles a tap on the comment control of DetailActivity. A visitor with no userId gets the login
 * dialog. A signed-in user gets a new bottom sheet whose views are stored back into fields on the
 * activity. Its name and email rows are filled from saved preferences. Its image, video and send
 * controls get listeners built with the same activity, so they work through those shared fields.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import app.ui.PrefsHelper;

public class CommentClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public CommentClickListener(DetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // A null userId is the only case treated as signed out; an empty string still opens the
        // sheet.
        if (activity.userId == null) {
            activity.showLoginDialog();
        } else {
            View view1 = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_persistent, null);
            // Each tap builds a new BottomSheetDialog and overwrites sliderIndicator, so the view
            // fields below point into the sheet shown most recently.
            activity.sliderIndicator = new BottomSheetDialog(activity);
            activity.sliderIndicator.setContentView(view1);
            activity.sliderIndicator.show();
            activity.commentInput = activity.sliderIndicator.findViewById(R.id.edt_comment);
            TextView submit = activity.sliderIndicator.findViewById(R.id.txt_send);
            activity.mediaPreview = activity.sliderIndicator.findViewById(R.id.ic_preview);
            activity.titleTextView = activity.sliderIndicator.findViewById(R.id.tv_userName);
            activity.subtitleTextView = activity.sliderIndicator.findViewById(R.id.tv_user_email);
            activity.videoView = activity.sliderIndicator.findViewById(R.id.videoview);
            activity.ratingText = activity.sliderIndicator.findViewById(R.id.txt_image);
            activity.statusText = activity.sliderIndicator.findViewById(R.id.txt_video);
            // Name and email come from prefs. A missing value shows whatever PrefsHelper.getPreference
            // returns.
            activity.titleTextView.setText(PrefsHelper.getPreference(activity, "name"));
            activity.subtitleTextView.setText(PrefsHelper.getPreference(activity, "email"));
            // The image and video pickers are bound to ratingText and statusText, the views found
            // under txt_image and txt_video.
            activity.ratingText.setOnClickListener(new DetailImagePickClickListener(activity));
            activity.statusText.setOnClickListener(new VideoPickClickListener(activity));
            submit.setOnClickListener(new DetailSubmitClickListener(activity));
        }
    }
}
