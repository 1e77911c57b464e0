/*
 * Shows one item's detail screen. It loads the item and its comments from the server and lets the
 * user post a comment with an optional image or video. onCreate reads the saved user and location,
 * wires the click listeners, and queues the item request and the first comment request.
 * loadComments rebuilds the comment list, the adapter and the scroll and attach listeners from
 * each response. Media picks come back through onActivityResult, which sets mediaPath,
 * thumbnailPath, mediaName and fileDimensions. sendComment later reads those fields to build the
 * multipart upload.
 */
package dorlevia.selvorixApp.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.listeners.CommentClickListener;
import app.listeners.CommentErrorListener;
import app.listeners.CommentPageResponseListener;
import app.listeners.DetailChildAttachListener;
import app.listeners.DetailDownloadListener;
import app.listeners.DetailDownloadProgressListener;
import app.listeners.CommentPageErrorListener;
import app.listeners.DetailPermissionDialogListener;
import app.listeners.PlaceDetailResponseListener;
import app.listeners.DetailScrollListener;
import app.listeners.MapClickListener;
import app.listeners.ReportSpamClickListener;
import app.listeners.ReviewClickListener;
import app.listeners.ShareClickListener;
import app.listeners.WishClickListener;
import app.adapters.CommentAdapter;
import app.selvorix.fragments.LoginFragment;

import app.model.CommentItem;
import app.model.ImageItem;
import app.common.BaseActivity;
import app.ui.PrefsHelper;

import com.android.volley.toolbox.Volley;

import dorlevia.selvorixApp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity implements BaseActivity {
    public VideoView videoView;
    public ImageView favouriteButton;
    public RatingBar ratingBar;
    public LinearLayout locationLayout;
    public TextView addressText;
    public TextView reviewText;
    public TextView workingTime;
    public TextView miles;
    public TextView tags;
    public TextView bookmark;
    public CommentAdapter adapter;
    public TextView placeDescription;
    public RecyclerView commentsRecycler;
    public RelativeLayout reviewsLayout;
    public ViewPager imageViewPager;
    public String location;
    public TextView itemName;
    public ProgressDialog loadingDialog;
    public TextView ratingText;
    public TextView ratingCount;
    public String longitude, latitude;
    public TextView sendText;
    public TextView bracketReview;
    public com.google.android.material.bottomsheet.BottomSheetDialog sliderIndicator;
    public TextView statusText;
    public TextView infoText;

    public String thumbnailPath;
    public String mediaPath;

    public int page = 1;
    public String nextPageUrl = "";
    public ImageView mapImage;
    public ProgressBar loadingBar;
    public NestedScrollView scrollView;


    public String userId, itemId;
    public Dialog loginDialog;
    public String titleText = "";
    public TextView titleTextView;

    public String subtitleText = "";
    public TextView subtitleTextView;
    public RelativeLayout reportSpamLayout;
    public List<CommentItem> comments;
    public EditText commentInput;
    public String commentText;
    public String mediaType = "text";
    public String fileDimensions;
    public int mediaWidth;
    public int mediaHeight;
    public BitmapFactory.Options boundsOptions;
    public ImageView addButton;
    public ImageView mediaPreview;
    public String mediaName;

    public ArrayList<ImageItem> mediaItems = new ArrayList<>();
    public Dialog confirmDialog;

    public String mediaUrl = "";
    public String loginType = "";
    public String createdDate, placeholder, outputPath;
    public RelativeLayout fragmentContainer;
    public ProgressDialog progressDialog;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBar;
    public Toolbar toolbar;



    /**
     * Permissions passed together to requestPermissions, all under request code 2.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };


    /**
     * When write-storage is not yet granted, shows an explanation dialog whose OK button is
     * handled by DetailPermissionDialogListener. When it is already granted, requests all three
     * PERMISSIONS directly.
     */
    public static void requestStoragePermission(Activity detaileslist) {
            if (ContextCompat.checkSelfPermission(detaileslist, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                    new AlertDialog.Builder(detaileslist)
                    .setTitle(R.string.msg)
                    .setMessage(R.string.mssg)
                    .setPositiveButton(detaileslist.getString(R.string.ok), new DetailPermissionDialogListener(detaileslist)).create()
                    .show();
            } else {
                    ActivityCompat.requestPermissions(detaileslist, PERMISSIONS, 2);
            }
    }

    /**
     * Requests the page of comments given by the current page field, so the caller sets page
     * first. Unlike loadComments, the URL carries a page parameter, and the response goes to
     * CommentPageResponseListener instead of the inline handler.
     */
    public static void loadCommentPage(DetailActivity detailActivity) {
        String url = detailActivity.getString(R.string.link) + "api/listofcomment?item_id=" + detailActivity.itemId + "&user_id=" + detailActivity.userId + "&page=" + detailActivity.page;
        Log.e("Detailes_Activity", "getCommentdata: " + url);
        // Each call builds a new Volley request queue. The response goes to the listener with this
        // activity, which reads page and the comment fields from it.
        Volley.newRequestQueue(detailActivity).add(new StringRequest(Request.Method.GET, url, new CommentPageResponseListener(detailActivity), new CommentPageErrorListener(detailActivity)));
    }

    /**
     * Clears the container's views without a layout pass, then replaces its fragment. commit only
     * schedules the transaction, so the new fragment attaches later on the main thread.
     */
    public static void replaceFragment(DetailActivity detailActivity , Fragment fragment) {
        RelativeLayout container  = detailActivity.findViewById(R.id.container);
        container.removeAllViewsInLayout();
        FragmentManager fragmentManager = detailActivity.getSupportFragmentManager();
                if (fragmentManager == null) {
                    throw null;
                }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Sends a comment with optional media. Files go out only when mediaPath is set. With a
     * thumbnail as well, both files are attached once mediaName is set by the pick.
     * Without a thumbnail, only the media file is attached. file_dim is sent whenever mediaPath is
     * set. item_id, user_id and comment are always sent.
     */
    public static void sendComment(DetailActivity detailActivity) {
        if (detailActivity == null) {
            throw null;
        }
        ProgressDialog progressDialog = new ProgressDialog(detailActivity);
        progressDialog.setProgressStyle(1);
        progressDialog.setProgress(0);
        progressDialog.show();
        String link = detailActivity.getString(R.string.link);
        String url = link + "api/addcomment";
        Log.e("Detailes_Activity", "addPromotion: " + url);
        // Trimmed text is sent as comment, so surrounding whitespace never reaches the server.
        String comment = detailActivity.commentInput.getText().toString().trim();
        Log.e("Detailes_Activity", "sendComment: " + comment);
        ANRequest.MultiPartBuilder builder = new ANRequest.MultiPartBuilder(url);
        if (detailActivity.mediaPath != null) {
            if (detailActivity.thumbnailPath != null) {
                // Both paths set but mediaName null: no file parts are added, yet file_dim,
                // item_id, user_id and comment are still sent.
                if (detailActivity.mediaName != null) {
                    System.out.println(detailActivity.mediaPath);
                    System.out.println(detailActivity.thumbnailPath.toString());
                    System.out.println(detailActivity.mediaName.toString());
                    System.out.println("hhhhhhhhh");
                    builder.addMultipartFile("thumbnail", new File(detailActivity.thumbnailPath));
                    builder.addMultipartFile("media",new File(detailActivity.mediaPath));
                }
            } else {
                builder.addMultipartFile("media",new File(detailActivity.mediaPath));
            }
            String str3 = detailActivity.fileDimensions;
            // Parameters are put straight into the builder's map. fileDimensions is whatever the
            // last readImageSize or video prepare stored, and it may still be null.
            builder.mMultiPartParameterMap.put("file_dim", new com.androidnetworking.model.MultipartStringBody(str3, null));
        }
        String str = detailActivity.itemId;
        builder.mMultiPartParameterMap.put("item_id", new com.androidnetworking.model.MultipartStringBody(str, null));
        String str2 = detailActivity.userId;
        builder.mMultiPartParameterMap.put("user_id", new com.androidnetworking.model.MultipartStringBody(str2, null));
        builder.mMultiPartParameterMap.put("comment", new com.androidnetworking.model.MultipartStringBody(comment, null));
        builder.mPriority = Priority.HIGH;
        ANRequest request = new ANRequest(builder);
        // The upload-progress listener and the string listener both get the dialog shown above.
        request.mUploadProgressListener = new DetailDownloadProgressListener(detailActivity , progressDialog);
        DetailDownloadListener listener = new DetailDownloadListener(detailActivity , progressDialog);
                request.mResponseType = ResponseType.STRING;
                request.mStringRequestListener = listener;
                // The request is added to the library's singleton queue directly instead of
                // through a builder call.
                com.androidnetworking.internal.ANRequestQueue.getInstance().addRequest(request);
    }

    /**
     * Reads the saved user and location, wires the click listeners, and then queues the item
     * request and the first comment request. The loading dialog shown here is passed to
     * PlaceDetailResponseListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailes_);

        AlphaAnimation anim = new AlphaAnimation(2.0f, 0.1f);

        // userId is read again further down; both reads use the same "id" preference.
        userId = PrefsHelper.getPreference(this, "id");

        File path = Environment.getExternalStoragePublicDirectory(getString(R.string.filepath));
        Intent i = getIntent();
        itemId = i.getStringExtra("item_id");
        String name = i.getStringExtra("name");
        Log.e("Detailes_Activity", "gettiIntent: " + itemId);

        itemName = findViewById(R.id.tv_itemName);
        ratingCount = findViewById(R.id.numRating);
        addressText = findViewById(R.id.tv_address);
        workingTime = findViewById(R.id.tv_workingtime);
        sendText = findViewById(R.id.tv_send);
        placeDescription = findViewById(R.id.txt_placedescription);
        tags = findViewById(R.id.txt_tags);
        reviewText = findViewById(R.id.tv_review);
        ratingBar = findViewById(R.id.eratingbar);
        bracketReview = findViewById(R.id.bracket_review);
        miles = findViewById(R.id.tv_milles);
        bookmark = findViewById(R.id.tv_bookmark);
        imageViewPager = findViewById(R.id.img_detail);
        reviewsLayout = findViewById(R.id.rl_reviews);
        addButton = findViewById(R.id.ic_add);
        favouriteButton = findViewById(R.id.ic_favourite);
        reportSpamLayout = findViewById(R.id.rl_reportspam);
        loadingBar = findViewById(R.id.idPBLoading);
        scrollView = findViewById(R.id.nscrollview);
        locationLayout = findViewById(R.id.liner_location);

        location = PrefsHelper.getPreference(this, "location");
        longitude = PrefsHelper.getPreference(this, "longitude");
        latitude = PrefsHelper.getPreference(this, "latitude");
        userId = PrefsHelper.getPreference(this, "id");

        reportSpamLayout.setOnClickListener(new ReportSpamClickListener(this));

        locationLayout.setOnClickListener(new ShareClickListener(this));

        favouriteButton.setOnClickListener(new WishClickListener(this));

        mapImage = (ImageView) findViewById(R.id.img_map);
        mapImage.setOnClickListener(new MapClickListener(this));

        // With no saved location the address shows a single space rather than staying empty.
        if (this.location != null) {
            this.addressText.setText(this.location);
        } else {
            this.addressText.setText(" ");
        }
        this.addButton.setOnClickListener(new CommentClickListener(this));
        this.reviewsLayout.setOnClickListener(new ReviewClickListener(this));

        // Kept in loadingDialog and passed to the item response listener.
        ProgressDialog progressDialog = loadingDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();


        // Values are concatenated unencoded, so a missing latitude, longitude or user id appears
        // in the URL as the text "null".
        String url = getString(R.string.link) + "api/viewitem?id=" + itemId + "&lat=" + latitude + "&long=" + longitude + "&user_id=" + userId;
        Log.e("Detailes_Activity", "getCategory: " + url);
        // Item errors go to CommentErrorListener, while comment errors use the inline toast in
        // loadComments.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new PlaceDetailResponseListener(this,progressDialog), new CommentErrorListener(this));
        Volley.newRequestQueue(this).add(stringRequest);

        this.commentsRecycler = (RecyclerView) findViewById(R.id.rec_comments);
        // The layout manager is set before loadComments so the adapter created in its response has
        // one to lay out with.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.commentsRecycler.setLayoutManager(layoutManager);

       // This request and the item request run independently, and either can finish first.
       loadComments();

        // Volley delivers responses on the main thread after onCreate returns, so these fields are
        // set before any response listener runs.
        this.toolbar = findViewById(R.id.toolbar);
        this.collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        this.appBar = findViewById(R.id.appbar);
        fragmentContainer = findViewById(R.id.container);

    }

    public static void refreshComments(DetailActivity detailActivity) {
        detailActivity.loadComments();
    }


    public final void showLoginDialog() {
        // Not cancelable, so only the two buttons close it. A background color of 0 makes the
        // dialog window transparent.
        this.loginDialog = new Dialog(this);
        this.loginDialog.setCancelable(false);
        this.loginDialog.setContentView(R.layout.dialog);
        this.loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.loginDialog.show();
        Button closeBtn = (Button) this.loginDialog.findViewById(R.id.rele_close);
        Button submitBtn =  this.loginDialog.findViewById(R.id.rele_submit);

        TextView title =  this.loginDialog.findViewById(R.id.txt_settingtitle);
        TextView desc =  this.loginDialog.findViewById(R.id.txt_desc);
        title.setText(R.string.warning);
        desc.setText(getString(R.string.need_login_for_wish));

        closeBtn.setTextColor(-16777216);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        submitBtn.setTextColor(-16777216);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginFragment loginFragment = new LoginFragment();

                // The login fragment replaces whatever is in the container, and then the dialog is
                // dismissed.
                replaceFragment(DetailActivity.this, loginFragment);
                loginDialog.dismiss();
            }
        });
    }

    /**
     * The listener of the first comment page, which the scroll and attach listeners are built
     * with.
     */
    public abstract class FirstCommentPageListener implements com.android.volley.Response.Listener {
        /**
         * Lets the scroll and attach listeners, which get the anonymous listener as this, reach
         * the activity.
         */
        public final DetailActivity activity = DetailActivity.this;
    }

    public final void loadComments() {
        // A fresh list per call, so an adapter from an earlier call keeps its old list until a new
        // adapter is set.
        this.comments = new ArrayList<>();
        String url = getString(R.string.link) + "api/listofcomment?item_id=" + this.itemId + "&user_id=" + this.userId;
        Log.e("Detailes_Activity", "getCommentdata: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new FirstCommentPageListener() {
            @Override
            public void onResponse(Object obj) {
                String str = (String) obj;
                Log.e("Detailes_Activity", "onResponse: " + str);
                DetailActivity.this.comments.clear();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Only status "1" is parsed. With any other status the list stays cleared and
                    // "Comments Empty" is logged.
                    if (jsonObject.optString("status").equals("1")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray jSONArray = dataObject.getJSONArray("data");
                        Log.e("Detailes_Activity", "onResponse: " + jSONArray);
                        // The next page link is kept in nextPageUrl, and the loop below builds the
                        // list. A missing key in any entry throws JSONException, which stops the
                        // loop, but items already added stay shown.
                        DetailActivity.this.nextPageUrl = jsonObject.optJSONObject("data").getString("next_page_url");
                        System.out.println(DetailActivity.this.nextPageUrl);
                        // With an empty data array the loop never runs, so no adapter or listener
                        // is set and the previous adapter stays on the recycler.
                        for (int i = 0; i < jSONArray.length(); i++) {
                            Log.e("Detailes_Activity", "onResponse: " + jSONArray);
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string = jSONObject.getString("id");
                            String string2 = jSONObject.getString("comment");
                            String string3 = jSONObject.getString("media");
                            String string4 = jSONObject.getString("thumbnail");
                            String string5 = jSONObject.getString("item_id");
                            String string6 = jSONObject.getString("user_id");
                            String string7 = jSONObject.getString("file_dim");
                            String string8 = jSONObject.getString("notify");
                            String string9 = jSONObject.getString("likes");
                            // A "null" share count from the server is shown as 0
                            String str3 = jSONObject.getString("shares").equals("null") ? "0"
                                    : jSONObject.getString("shares");
                            String is_like = jSONObject.getString("is_like");
                            String width = jSONObject.getString("width");
                            String height = jSONObject.getString("height");
                            String mediatype = jSONObject.getString("mediatype");
                            String login_type = jSONObject.getString("login_type");
                            String created_at = jSONObject.getString("created_at");
                            String username = jSONObject.getString("username");
                            String profile_pic = jSONObject.getString("profile_pic");
                            String created = jSONObject.getString("created");
                            // Written once per comment, so the preference ends up holding the last
                            // comment's item_id.
                            PrefsHelper.savePreference(DetailActivity.this, "item_id", string5);
                            CommentItem commentItem = new CommentItem();
                            commentItem.id = string;
                            commentItem.comment = string2;
                            commentItem.mediaUrl = string3;
                            commentItem.userId = string6;
                            commentItem.username = username;
                            commentItem.likes = string9;
                            commentItem.shares = str3;
                            commentItem.isLike = is_like;
                            commentItem.mediaType = mediatype;
                            commentItem.profilePic = profile_pic;
                            commentItem.loginType = login_type;
                            commentItem.created = created;
                            commentItem.date = created_at;
                            DetailActivity.this.comments.add(commentItem);
                            Log.e("Detailes_Activity", "onResponse: " + DetailActivity.this.comments);
                            // The adapter is recreated and the listeners are reattached on every
                            // pass. Clearing the attach listeners first and replacing the scroll
                            // listener leaves only one of each after the loop.
                            DetailActivity.this.adapter = new CommentAdapter(DetailActivity.this, DetailActivity.this.comments);
                            DetailActivity.this.commentsRecycler.setAdapter(DetailActivity.this.adapter);
                            DetailActivity.this.adapter.notifyDataSetChanged();
                            DetailActivity.this.scrollView.setOnScrollChangeListener(new DetailScrollListener( this ));
                            DetailActivity.this.commentsRecycler.clearOnChildAttachStateChangeListeners();
                            DetailActivity.this.commentsRecycler.addOnChildAttachStateChangeListener(new DetailChildAttachListener( this ));
                            DetailActivity.this.adapter.activity = DetailActivity.this;
                        }
                        // Returning here skips the empty-comments log.
                        return;
                    }
                    Log.e("Detailctivity", "Comments Empty");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Every error, whatever its cause, shows this message.
                Toast.makeText(DetailActivity.this, "Internet Not Connected", Toast.LENGTH_SHORT).show();
            }
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Inserts the bitmap into the shared MediaStore images with the title "Title" and returns the
     * parsed URI string, or null when there is no bitmap or the insert fails.
     */
    public final Uri saveBitmapUri(DetailActivity detailActivity, Bitmap bitmap) {
        String insertImage = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage returns the new entry's URI as a string, or null when the insert fails.
            insertImage = MediaStore.Images.Media.insertImage(detailActivity.getContentResolver(), bitmap, "Title", null);
             System.out.println("gooooooooooooooooood to go" + insertImage);
            return insertImage == null ? null : Uri.parse(insertImage);
        } catch (Exception e) {
            System.out.println("errrrrrrrrrrrrrrrrrrror");
            e.printStackTrace();
            return insertImage == null ? null : Uri.parse(insertImage);
        }
    }

    /**
     * Reads only the image bounds into boundsOptions, without decoding pixels, and derives
     * mediaWidth, mediaHeight and fileDimensions from them. For 1080x1920 the width becomes 1023,
     * the height 1023*1920/1080 = 1818.67, truncated to 1818, giving "1023x1818".
     */
    public final void readImageSize(Uri uri) {
        this.boundsOptions = new BitmapFactory.Options();
        this.boundsOptions.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, this.boundsOptions);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Width reduced by 57, height scaled to keep the aspect ratio
        this.mediaWidth = this.boundsOptions.outWidth - 57;
        double doubleValue = Double.parseDouble(String.valueOf(this.boundsOptions.outHeight));
        double doubleValue2 = Double.parseDouble(String.valueOf(this.mediaWidth));
        double doubleValue3 = Double.parseDouble(String.valueOf(this.boundsOptions.outWidth));
        // The arithmetic is done in doubles and intValue truncates toward zero, so a zero source
        // width raises no exception.
        double d = doubleValue2 * doubleValue;
        Double d2 = new Double(d / doubleValue3);
        this.mediaHeight = Integer.valueOf(d2.intValue());
        this.fileDimensions = this.mediaWidth + "x" + this.mediaHeight;
    }


    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave every media field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 119: {
                    videoView.setVisibility(View.GONE);
                    mediaPreview.setVisibility(View.VISIBLE);
                    Uri filePath = data.getData();
                    // The same value goes into both fields, so sendComment attaches one file as
                    // both thumbnail and media once mediaName is set.
                    mediaPath = thumbnailPath = c.k.a.a_2.b(this, filePath);
                    mediaName = filePath.getLastPathSegment();
                    System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk" + thumbnailPath + ""
                            + mediaPath);
                    com.bumptech.glide.Glide.with(this).load(mediaPath).into(mediaPreview);
                    // Sets fileDimensions from the picked image, and sendComment sends that as
                    // file_dim.
                    readImageSize(filePath);
                    break;
                }
                case 120: {
                    videoView.setVisibility(View.GONE);
                    mediaPreview.setVisibility(View.VISIBLE);
                    Uri filePath = null;
                    // With mediaPath cleared, a later sendComment attaches no file parts and sends
                    // no file_dim.
                    mediaPath = null;
                    getContentResolver();
                    com.bumptech.glide.Glide.with(this).load(mediaPath).into(mediaPreview);
                    readImageSize(filePath);
                    break;
                }
                case 121:
                case 122: {
                    videoView.setVisibility(View.VISIBLE);
                    mediaPreview.setVisibility(View.GONE);
                    final Uri filePath = data.getData();
                    mediaPath = c.k.a.a_2.b(this, filePath);
                    mediaName = filePath.getLastPathSegment();
                    // A video frame becomes the thumbnail. It is written to MediaStore by
                    // saveBitmapUri, and the path taken from that URI is stored as thumbnailPath.
                    final Bitmap thumbBitmap = ThumbnailUtils.createVideoThumbnail(mediaPath, MediaStore.Images.Thumbnails.MINI_KIND);
                    final Uri thumbUri = saveBitmapUri(this, thumbBitmap);
                    thumbnailPath = c.k.a.a_2.b(this, thumbUri);
                    // fileDimensions for a video is set only once the player is prepared, so until
                    // then it holds its earlier value.
                    this.setupVideo(mediaPath, videoView);
                    break;
                }
            }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onPause() {
        super.onPause();
    }


    /**
     * Plays the file with playback controls anchored to the view. On prepare it starts playback
     * and computes fileDimensions with the same formula as readImageSize. A 1920x1080 video gives
     * width 1863 and height 1863*1080/1920 = 1047.94, truncated to 1047, so "1863x1047".
     */
    public final void setupVideo(String videoViewURL, final VideoView videoView) {
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        Uri uri = Uri.parse(videoViewURL);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // implement on prepared listener
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
                int vidWidth = mp.getVideoWidth();
                int vidHeight = mp.getVideoHeight();
                mediaWidth = vidWidth - 57;
                double doubleValue = Double.parseDouble(String.valueOf(vidHeight));
                double doubleValue2 = Double.parseDouble(String.valueOf(mediaWidth));
                double doubleValue3 = Double.parseDouble(String.valueOf(vidWidth));
                double d = doubleValue2 * doubleValue;
                Double d2 = new Double(d / doubleValue3);
                mediaHeight = Integer.valueOf(d2.intValue());
                fileDimensions = mediaWidth + "x" + mediaHeight;
            }
        });

    }


}
