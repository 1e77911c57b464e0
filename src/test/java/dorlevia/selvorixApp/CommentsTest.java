/*
 * Drives the comment section of DetailActivity against the backend: listing, paging, writing text,
 * image and video comments, liking, sharing, deleting, and the failed-send path. Each test opens
 * item "1" through open, which waits for the first page. Signing in only writes the preference
 * keys the app reads. Helpers reach into the activity's fields (recycler, comment list, input,
 * bottom sheet) to act as a user would. Results are then checked both on screen and in the
 * server's comment, like and upload records. Picking media is answered through Robolectric's
 * shadows, which play the device's part.
 */
package dorlevia.selvorixApp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.List;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.FullScreenActivity;
import server.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: the comments of a place on DetailActivity. */
public class CommentsTest extends AppTest {

    /**
     * Blocks until the adapter reports a row, so every test acts only after the first page has
     * arrived.
     */
    private DetailActivity open(String itemId) {
        DetailActivity activity = start(DetailActivity.class,
                new Intent(context, DetailActivity.class).putExtra("item_id", itemId));
        waitUntil(() -> rows(activity) > 0);
        return activity;
    }

    /**
     * Signing in is just these stored values. The id "1" is what the like and delete tests match
     * against user_id 1.
     */
    private void signIn() {
        pref("id", "1");
        pref("name", "Demo User");
        pref("email", "demo@example.com");
    }

    private static int rows(DetailActivity activity) {
        // Until the first reply sets an adapter there is none, which counts as zero rows.
        RecyclerView.Adapter<?> adapter = activity.commentsRecycler.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row view of the comment at the position, laid out by the recycler. */
    private static View row(DetailActivity activity, int position) {
        RecyclerView recycler = activity.commentsRecycler;
        // An exact 1080 px width with unspecified height lets every row be laid out.
        // findViewHolderForAdapterPosition then finds a holder even for lower rows. Without this
        // pass it can return null and the call would throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private Server.Comment newest() {
        // The last record in the server's list, which is the comment just sent.
        return server.comments.get(server.comments.size() - 1);
    }

    /** Opens the comment sheet and picks the file through the picker button, as the device answers. */
    private void pick(DetailActivity activity, int button, int requestCode, String type, File file) {
        // Granted up front so the permission check behind the picker button passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.ic_add).performClick();
        activity.sliderIndicator.findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, picker.requestCode);
        assertEquals(type, picker.intent.getType());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The text of the first comment listed, or "" while the list reloads. */
    private static String first(DetailActivity activity) {
        // Returning "" while the list is empty keeps waitUntil conditions from throwing between
        // clearing and refilling it.
        return activity.comments.isEmpty() ? "" : activity.comments.get(0).comment;
    }

    private void send(DetailActivity activity, String text) {
        activity.commentInput.setText(text);
        activity.sliderIndicator.findViewById(R.id.txt_send).performClick();
    }

    private byte[] upload(String url) throws Exception {
        // The upload key is the last path segment of the stored URL. For example, a URL ending in
        // "/abc.png" reads the server.uploads entry "abc.png".
        return Files.readAllBytes(server.uploads.get(url.substring(url.lastIndexOf('/') + 1)));
    }

    /** A text comment written next on the same screen is stored with no media. */
    private void sendTextNext(DetailActivity activity, String text) {
        // ic_add reopens the sheet. The stored "text" type and empty media show that the earlier
        // pick is not carried into this comment.
        activity.findViewById(R.id.ic_add).performClick();
        send(activity, text);
        waitUntil(() -> first(activity).equals(text));
        assertEquals("text", newest().mediatype);
        assertEquals("", newest().media);
    }

    /** The viewer started by a tap on a comment's media, and the view it shows. */
    private View viewer(DetailActivity activity, String extra, String url, int viewId) {
        // The tap must have started an intent carrying the comment's URL under the given extra.
        // FullScreenActivity is built from that same intent, and its close button must finish it.
        Intent intent = nextStarted(activity);
        assertEquals(url, intent.getStringExtra(extra));
        FullScreenActivity screen = start(FullScreenActivity.class, intent);
        View shown = screen.findViewById(viewId);
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
        return shown;
    }

    @Test
    public void listsCommentsAndWritesATextComment() {
        signIn();
        DetailActivity activity = open("1");
        // The first page holds ten comments, and row 0 is the seeded comment that the delete test
        // expects back on top.
        assertEquals(10, rows(activity));
        List<String> first = texts(row(activity, 0));
        assertTrue(first.toString(), first.contains("Worth a visit."));
        assertTrue(first.toString(), first.contains("3 Like"));
        assertTrue(first.toString(), first.contains("0 Share"));
        // Delete is hidden because this comment is not the signed-in user's.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.txt_delete).getVisibility());

        activity.findViewById(R.id.ic_add).performClick();
        assertEquals("Demo User", ((TextView) activity.sliderIndicator.findViewById(R.id.tv_userName)).getText().toString());
        // The surrounding spaces are sent deliberately: the list must show the trimmed text.
        activity.commentInput.setText("  Lovely terrace  ");
        activity.sliderIndicator.findViewById(R.id.txt_send).performClick();
        waitUntil(() -> first(activity).equals("Lovely terrace"));
        assertEquals("text", newest().mediatype);
        List<String> mine = texts(row(activity, 0));
        // The new comment now sits at row 0 and, as the user's own, shows Delete.
        assertTrue(mine.toString(), mine.contains("Demo User") && mine.contains("Delete"));
    }

    @Test
    public void imageCommentUploadsThePickedFile() throws Exception {
        signIn();
        DetailActivity activity = open("1");
        File image = new File(context.getCacheDir(), "terrace.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 157×100 PNG. The server must record "100x63" as its dimension and hold the same
            // bytes as both media and thumbnail.
            Bitmap.createBitmap(157, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(activity, R.id.txt_image, 119, "image/*", image);
        assertEquals(View.VISIBLE, activity.mediaPreview.getVisibility());
        send(activity, "The terrace");
        waitUntil(() -> first(activity).equals("The terrace"));
        assertEquals("image", newest().mediatype);
        assertEquals("100x63", newest().file_dim);
        assertArrayEquals(Files.readAllBytes(image.toPath()), upload(newest().media));
        assertArrayEquals(Files.readAllBytes(image.toPath()), upload(newest().thumbnail));

        View row = row(activity, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.card_media).getVisibility());
        row.findViewById(R.id.comment_image).performClick();
        assertEquals(View.VISIBLE, viewer(activity, "image_url", newest().media, R.id.myImage).getVisibility());
        sendTextNext(activity, "Just words");
    }

    @Test
    public void videoCommentIsCompressedIntoDownloadsAndSent() throws Exception {
        signIn();
        DetailActivity activity = open("1");
        File video = new File(context.getCacheDir(), "clip.mp4");
        byte[] bytes = new byte[200_000];
        // One non-zero byte, so the byte-for-byte checks below cannot pass on an all-zero file of
        // the same length.
        bytes[7] = 42;
        Files.write(video.toPath(), bytes);
        // The device's decoder: the video's size, length and the frame the thumbnail is taken from.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The provider answers media store inserts with .../media/1, and the stream registered for
        // that URI sends the thumbnail write to thumbnail.jpg. Both must be in place before the
        // pick.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(context.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"),
                new FileOutputStream(new File(context.getCacheDir(), "thumbnail.jpg")));
        // The frame time is in microseconds: 1,000,000 µs is 1 s, inside the 2000 ms duration
        // registered above.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1_000_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        pick(activity, R.id.txt_video, 121, "video/*", video);
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        send(activity, "Evening show");
        waitUntil(() -> first(activity).equals("Evening show"));
        assertEquals("video", newest().mediatype);
        // The compressed copy must sit in the public Downloads directory and match the source byte
        // for byte. The uploaded media URL must end with its file name.
        File copy = new File(activity.outputPath);
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), copy.getParentFile());
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        assertArrayEquals(bytes, upload(newest().media));
        // The thumbnail is only checked to be non-empty, since it is encoded from the frame rather
        // than copied from a known file.
        assertTrue(upload(newest().thumbnail).length > 0);
        assertTrue(newest().media, newest().media.endsWith(copy.getName()));

        row(activity, 0).findViewById(R.id.videoplayer).performClick();
        assertEquals(View.VISIBLE, viewer(activity, "video_url", newest().media, R.id.video).getVisibility());
        sendTextNext(activity, "After the show");
    }

    @Test
    public void videoWithoutAThumbnailFrameIsStillPicked() throws Exception {
        signIn();
        DetailActivity activity = open("1");
        File video = new File(context.getCacheDir(), "dark.mp4");
        Files.write(video.toPath(), new byte[1000]);
        // No frame can be decoded, so there is no thumbnail to save.
        pick(activity, R.id.txt_video, 121, "video/*", video);
        // With no metadata or frame registered for this file, the pick still shows the video and
        // keeps its path, while thumbnailPath stays null.
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        assertEquals(video.getPath(), activity.mediaPath);
        assertNull(activity.thumbnailPath);
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnCommentsMedia() {
        DetailActivity activity = open("1");
        // Media types are set directly on the listed models so one holder can be bound first to an
        // image row, then to a video row.
        activity.comments.get(0).mediaType = "image";
        activity.comments.get(1).mediaType = "video";
        RecyclerView.ViewHolder holder = activity.adapter.onCreateViewHolder(activity.commentsRecycler, 0);
        activity.adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.comment_image).getVisibility());
        activity.adapter.onBindViewHolder(holder, 1);
        // Rebinding must hide the image left over from position 0, or a recycled row would show
        // the previous comment's media.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.comment_image).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.videoplayer).getVisibility());
    }

    @Test
    public void emptyCommentIsRefusedAndAFailedUploadOffersTheStoragePlans() {
        signIn();
        DetailActivity activity = open("1");
        int before = server.comments.size();
        activity.findViewById(R.id.ic_add).performClick();
        // Whitespace-only input puts the write_comment error on the field and keeps the sheet
        // open.
        send(activity, "   ");
        assertEquals(context.getString(R.string.write_comment), activity.commentInput.getError().toString());
        assertTrue(activity.sliderIndicator.isShowing());

        // With the backend stopped, the send fails and the app offers the storage_plans dialog.
        // Its positive button must start a mailto SENDTO intent.
        Server.stop();
        send(activity, "Anyone there?");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.storage_plans), shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's click handling finish before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = nextStarted(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:") && mail.getDataString().contains("Gita"));
        // The count taken before both attempts is unchanged, so neither the empty send nor the
        // failed send stored anything.
        assertEquals(before, server.comments.size());
    }

    @Test
    public void likeTogglesForTheSignedInUserAndShareCountsAndOpensTheChooser() {
        // Opened before signIn, so no id is stored and a like only shows loginDialog.
        DetailActivity guest = open("1");
        row(guest, 1).findViewById(R.id.txt_like).performClick();
        assertTrue(guest.loginDialog.isShowing());

        signIn();
        DetailActivity activity = open("1");
        String id = activity.comments.get(1).id;
        row(activity, 1).findViewById(R.id.txt_like).performClick();
        // The size check guards get(1) while the list reloads after the like.
        waitUntil(() -> activity.comments.size() > 1 && "1".equals(activity.comments.get(1).isLike));
        assertTrue(texts(row(activity, 1)).contains("2 Like"));
        assertTrue(server.likes.stream().anyMatch(l -> ("" + l.comment_id).equals(id) && l.user_id == 1));

        row(activity, 1).findViewById(R.id.txt_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(activity).getAction());
        // Share starts the chooser at once. The server's share count is raised by a separate
        // request, which is waited for here.
        waitUntil(() -> server.comments.stream().anyMatch(c -> ("" + c.id).equals(id) && c.shares == 1));
    }

    @Test
    public void ownCommentIsDeletedAfterConfirming() {
        // A comment by user 1, created now and expected at row 0, which the signed-in user may
        // delete.
        Server.Comment mine = new Server.Comment();
        mine.id = 9001;
        mine.item_id = 1;
        mine.user_id = 1;
        mine.comment = "Remove me";
        mine.created = LocalDateTime.now();
        server.comments.add(mine);
        signIn();
        DetailActivity activity = open("1");
        View delete = row(activity, 0).findViewById(R.id.txt_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog confirm = activity.confirmDialog;
        // rele_close dismisses the confirmation without deleting, so the comment must still be on
        // the server.
        confirm.findViewById(R.id.rele_close).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(server.comments.contains(mine));

        delete.performClick();
        activity.confirmDialog.findViewById(R.id.rele_submit).performClick();
        // After the delete the list reloads, and the seeded first comment is at the top again.
        waitUntil(() -> first(activity).equals("Worth a visit."));
        assertFalse(activity.confirmDialog.isShowing());
        assertFalse(server.comments.contains(mine));
        assertEquals("Removed Successfullly", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPageUntilThereIsNone() {
        DetailActivity activity = open("1");
        assertEquals(10, rows(activity));
        // Scrolling by the inner content's full measured height reaches the bottom, which must
        // load the next page.
        activity.scrollView.scrollTo(0, activity.scrollView.getChildAt(0).getMeasuredHeight());
        // The second page adds two comments, 12 in all.
        waitUntil(() -> rows(activity) == 12);
        assertEquals(2, activity.page);
        assertEquals("A bit crowded at weekends.", activity.comments.get(11).comment);
        settle();
        // A second scroll to the bottom after page 2 must add no rows and leave page at 2. The
        // loading bar must stay hidden when no next page exists.
        activity.scrollView.scrollTo(0, activity.scrollView.getChildAt(0).getMeasuredHeight());
        settle();
        assertEquals(2, activity.page);
        assertEquals(12, rows(activity));
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
    }

    /** The device's media store, as far as saving the video's thumbnail needs it: one image, written to thumbnail.jpg. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every insert returns the given URI with "1" appended. The external images URI becomes
         * .../images/media/1, the URI the video test's output stream is registered for.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        /**
         * Update always reports one row changed, and delete none.
         */
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Any query, whatever its projection or selection, gets one row whose _data column is
            // thumbnail.jpg's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), "thumbnail.jpg").getPath()});
            return cursor;
        }
    }
}
