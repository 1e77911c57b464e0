package app.listeners;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

public class ShareClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public ShareClickListener(DetailActivity activity) {
        this.activity=activity;
    }


    /**
     * The share request is queued first and does not depend on whether the chooser opens.
     */
    @Override
    public void onClick(View v) {
        // tell the server about the share before opening the chooser
        String postUrl = activity.getString(R.string.link) + "api/shareitem/" + activity.itemId + "/" + 2;

        c.c.a.e_2.e_3 eJsonObjectRequest = new c.c.a.e_2.e_3<>(
                postUrl);

        c.c.a.e_2 jsonObjectRequest = new c.c.a.e_2<>(eJsonObjectRequest);
        DetailResponseListener bodyListener = new DetailResponseListener(activity);
        jsonObjectRequest.f = c.c.a.j_2.JSON_OBJECT;
        jsonObjectRequest.x_2 = bodyListener;
        c.c.g.a_2.b().a(jsonObjectRequest);

        // Any exception while building or launching the chooser is swallowed, so the click never
        // crashes here.
        try {
            System.out.println("CHECKING:" + activity.placeholder + "\n" + activity.mediaUrl);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // placeholder holds the item's "name" and mediaUrl its "description", both set in
            // PlaceDetailResponseListener.
            String shareBody = activity.placeholder + "\n" +
                    "\n" +
                    activity.mediaUrl +
                    "\n" +
                    "\n" +
                    "Check out this app at:" +
                    "\n" +
                    "\n";
            String shareSub = "My application name";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=com.example.selvorix" + "\n" + "\n");
            activity.startActivity(Intent.createChooser(sharingIntent, "Share Using"));
        } catch (Exception e) {
        }
    }
}
