/*
 * Positive-button handler of the failed-upload dialog. It builds a mailto URI whose subject is the
 * storage-plans title and whose body greets the author of the first loaded comment. It then hands
 * the URI to a mail app through ACTION_SENDTO.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.R;

public class EmailStorageDialogListener implements DialogInterface.OnClickListener {

    public final DetailDownloadListener host;

    public EmailStorageDialogListener(DetailDownloadListener host){
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // comments.get(0) needs at least one loaded comment. The body is the greeting, four
        // spaces, the username, one space, then the storage message.
        final String item = host.activity.getString(R.string.dear) + "    " + host.activity.comments.get(0).username + " "
                + host.activity.getString(R.string.email_storage);
        final String of = host.activity.getString(R.string.storage_plans);

        // Subject and body are URI-encoded so that spaces and punctuation survive parsing. No
        // recipient or cc address is filled in.
        final String uriText = DebugLog.prefixed("mailto:?cc=" + "" + "&subject=")
                .append(Uri.encode(of)).append("&body=").append(Uri.encode(item)).toString();
        final Uri uri = Uri.parse(uriText);

        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(uri);
        try {
            host.activity.startActivity(emailIntent);
        } catch (Exception e) {

            // When no app handles ACTION_SENDTO, startActivity throws, and this toast is shown
            // instead.
            Toast.makeText(host.activity, R.string.no_mail, Toast.LENGTH_SHORT).show();
        }
    }
}
