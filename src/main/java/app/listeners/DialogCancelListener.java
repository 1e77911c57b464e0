/*
 * Button handler that cancels the dialog it belongs to. Its constructor argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener{

    public DialogCancelListener(DetailDownloadListener host){
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
