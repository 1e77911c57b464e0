/*
 * Opens a modal confirmation dialog on the DetailActivity before a comment is deleted. The
 * comment's id is parsed first; then the dialog is built, stored on the activity and shown. Its
 * close button gets a DetailCloseClickListener, and its submit button gets a RemoveCommentListener
 * that carries the parsed id.
 */
package app.adapters;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.listeners.DetailCloseClickListener;
import app.listeners.RemoveCommentListener;
import app.model.CommentItem;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

public class ConfirmDeleteListener implements View.OnClickListener {
    public final CommentItem comment;

    public final CommentAdapter host;

    @Override
    public void onClick(View v) {
        // The id must be integer text: "17" gives 17, and anything else throws
        // NumberFormatException before any dialog opens.
        int commentId = Integer.parseInt(this.comment.id);
        DetailActivity activity = (DetailActivity) this.host.activity;
        (activity.confirmDialog = new Dialog(activity)).setCancelable(false);
        activity.confirmDialog.setContentView(R.layout.dialog);
        // Color 0 is fully transparent, so only the layout's own background shows. Because the
        // dialog is non-cancelable, the back key and touches outside it leave it open.
        activity.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        activity.confirmDialog.show();
        Button closeButton = (Button) activity.confirmDialog.findViewById(R.id.rele_close);
        Button submitButton = (Button) activity.confirmDialog.findViewById(R.id.rele_submit);
        TextView title = (TextView) activity.confirmDialog.findViewById(R.id.txt_settingtitle);
        TextView description = (TextView) activity.confirmDialog.findViewById(R.id.txt_desc);
        title.setText("Are You sure?");
        description.setText("This comment will be removed permanently.");
        // -16777216 is 0xFF000000, opaque black, and it is used for the text of both buttons.
        closeButton.setTextColor(-16777216);
        closeButton.setOnClickListener(new DetailCloseClickListener(activity));
        submitButton.setTextColor(-16777216);
        submitButton.setOnClickListener(new RemoveCommentListener(activity, commentId));
    }

    public ConfirmDeleteListener(CommentAdapter host2, CommentItem comment2) {
        this.host = host2;
        this.comment = comment2;
    }
}
