/*
 * Sends a comment from the detail screen once its text is non-blank, after hiding both media
 * previews. The route depends on the activity's mediaType: for "video" a timestamped .mp4 path in
 * the public Downloads directory becomes outputPath and is passed with mediaPath to h_2.a, and the
 * comment is sent only from that call's onSuccess callback. For "image" a timestamped .jpg path is
 * stored and the comment is sent at once, as for any other type. A blank comment shows an error on
 * the input instead.
 */
package app.listeners;

import android.os.Environment;
import android.view.View;

import c.l.a.h_2;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DetailSubmitClickListener implements View.OnClickListener {
    public final DetailActivity detailActivity;

    public DetailSubmitClickListener(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        // Trimming means text made only of spaces counts as blank and takes the error branch.
        if(!detailActivity.commentInput.getText().toString().trim().isEmpty()) {
            detailActivity.mediaPreview.setVisibility(View.GONE);
            detailActivity.videoView.setVisibility(View.GONE);
            // mediaType must be non-null here because equals is called on it.
            if(detailActivity.mediaType.equals("video")) {
                // The pattern yyyyMMdd_HHmmss has one-second resolution, so two video submits
                // within the same second build the same file name.
                String outputDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator +
                        "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) +
                        ".mp4";
                detailActivity.outputPath = outputDirPath;
                System.out.println("hiiiiiiiiiii"+detailActivity.outputPath);


                File movieFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Silicompressor/videos");
                // h_2.a is called only when the videos folder under the public Movies directory
                // exists or can be created; otherwise no comment is sent and no error is shown.
                if ((movieFile.mkdirs() || movieFile.isDirectory())) {
                    // Once the copy in Downloads is written, it is sent in place of the picked
                    // video; the other callbacks do nothing.
                    h_2.a(detailActivity.mediaPath, outputDirPath, new h_2.a_2() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess() {
                            detailActivity.mediaPath = detailActivity.outputPath;
                            DetailActivity.sendComment(detailActivity);
                        }

                        @Override
                        public void onFailure() {
                        }

                        @Override
                        public void onProgress(float percent) {

                        }

                    });
                }
            } else {
                // For an image only outputPath is set; mediaPath keeps its value when sendComment
                // runs.
                if(detailActivity.mediaType.equals("image")) {
                    System.out.println("imaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                    String outputDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator +
                            "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) +
                            ".jpg";
                    detailActivity.outputPath = outputDirPath;
                    System.out.println(outputDirPath);
                }

                DetailActivity.sendComment(detailActivity);
            }

            // The slider is dismissed as soon as the send is started, without waiting for the
            // video callback.
            detailActivity.sliderIndicator.dismiss();
        }
        else{
            detailActivity.commentInput.setError(detailActivity.getString(R.string.write_comment));
        }
    }
}
