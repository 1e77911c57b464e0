/*
 * Loads the terms page tnc.html from the app's assets into a WebView with JavaScript enabled,
 * showing a loading dialog around the load call.
 */
package dorlevia.selvorixApp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import common.tools.debug.logging.DebugLog;

import dorlevia.selvorixApp.R;

public class TermsAndCondition extends AppCompatActivity {
    public WebView webView;
    public String pageFileName = "tnc.html";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(true);
        progressDialog.show();

        webView = findViewById(R.id.web);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The page URL is the asset-folder prefix with pageFileName appended, so changing that
        // field picks a different asset file.
        StringBuilder m= DebugLog.prefixed("file:///android_asset/");
        m.append(pageFileName);
        webView.loadUrl(m.toString());
        // loadUrl returns before the page has loaded, so the dialog closes right away rather than
        // when the page appears.
        progressDialog.dismiss();

    }
}
