/*
 * Screen that shows a bundled HTML page. The page is read from the app's assets folder into a
 * WebView with JavaScript turned on.
 */
package dorlevia.selvorixApp.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import dorlevia.selvorixApp.R;

public class AboutUs extends AppCompatActivity {
    public String pageFile = "aboutus.html";
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_about_us);

        webView = (WebView) findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true); // Enable JavaScript
        webView.loadUrl("file:///android_asset/" + pageFile); // Load local asset
    }
}
