/*
 * Shows one image or one video full screen from the "image_url" or "video_url" intent extra. When
 * both are present the video wins, and with neither only the close button is shown. Closing goes
 * through the back action, and the pause transition animation is turned off.
 */
package dorlevia.selvorixApp.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import dorlevia.selvorixApp.R;

public class FullScreenActivity extends AppCompatActivity{
    public ImageView fullImage;
    public String imageUrl = "";
    public TextView closeButton;
    public ProgressBar progressBar;
    public String videoUrl = "";
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        closeButton  = findViewById(R.id.close);

        progressBar = findViewById(R.id.Progress);

        imageUrl = getIntent().getStringExtra("image_url");
        videoUrl = getIntent().getStringExtra("video_url");

        // With a video URL, a spinner shows until the player is prepared. The image view stays
        // hidden.
        if(videoUrl !=null){
            videoView = findViewById(R.id.video);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(videoUrl);

            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            progressBar.setVisibility(View.VISIBLE);

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer)
                {
                    progressBar.setVisibility(View.INVISIBLE);
                    // The spinner is hidden on either branch, and the toast appears only if
                    // playback has already begun.
                    if(mediaPlayer.isPlaying()){
                        Toast.makeText(FullScreenActivity.this, "playing", Toast.LENGTH_SHORT).show();
                    }else{
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                    Log.i("hiii","Duration = " + videoView.getDuration());
                }
            });
            // Called before preparation finishes, and VideoView starts playback once it is ready.
            videoView.start();
        }else if(imageUrl !=null){
            fullImage = findViewById(R.id.myImage);
            fullImage.setVisibility(View.VISIBLE);
            // Glide shows the black color both while loading and when the load fails.
            Glide.with(this).load(imageUrl).placeholder(R.color.black).error(R.color.black).into(fullImage);
        }



        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               FullScreenActivity.closeActivity(FullScreenActivity.this);
            }
        });
    }

    /**
     * Closing runs the same path as the back key.
     */
    public static void closeActivity(FullScreenActivity fullScreenActivity) {
        fullScreenActivity.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Zero for both resources turns off the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
    }
}
