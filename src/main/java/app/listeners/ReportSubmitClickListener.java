/*
 * Sends a report from ReportSpamActivity. It requires a non-empty description and a non-empty
 * userId, then shows a progress indicator and sends a GET through Volley with the item id,
 * reportId, description and userId. ReportSpamResponseListener and ReportSpamErrorListener receive
 * the same activity to handle the reply. A missing description sets a field error; a missing
 * userId shows a toast.
 */
package app.listeners;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dorlevia.selvorixApp.Activity.ReportSpamActivity;
import dorlevia.selvorixApp.R;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.ui.ProgressHolder;
import com.android.volley.toolbox.Volley;

public class ReportSubmitClickListener implements View.OnClickListener {
    public final ReportSpamActivity activity;

    public ReportSubmitClickListener(ReportSpamActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // Length is checked on the untrimmed text, so a description made only of spaces passes.
        if (activity.infoEdit.getText().toString().length()!=0){
            // A null or empty userId (no reason ticked) shows a toast and sends nothing.
            if(activity.userId!=null && !activity.userId.isEmpty()){
                ProgressHolder.showProgress(activity.activity);
                // user_id carries reportId and report_error carries userId. The description
                // and the reasons are URL-encoded.
                String reportUrl = activity.getString(R.string.link)+"api/addreporterror?item_id="+activity.itemId+"&user_id="+activity.reportId+"&description="+
                        Uri.encode(activity.infoEdit.getText().toString())+"&report_error="+Uri.encode(activity.userId);
                Log.e("ReportSpamActivity", "getReportspamFromServer: "+reportUrl );
                StringRequest stringRequest = new StringRequest(Request.Method.GET,
                        reportUrl,
                        new ReportSpamResponseListener(activity),
                        new ReportSpamErrorListener(activity));
                // A new request queue is created for every submission.
                Volley.newRequestQueue(activity).add(stringRequest);

            }else {
                Toast.makeText(activity, activity.getString(R.string.select_optionfirst), Toast.LENGTH_SHORT).show();
            }
        }
        else {

            activity.infoEdit.setError(activity.getString(R.string.moreinfo));
        }
    }
}
