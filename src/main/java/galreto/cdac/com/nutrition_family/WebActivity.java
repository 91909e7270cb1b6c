/*
 * Displays one bundled HTML asset in a WebView, chosen by the "file" and "position" extras of the
 * launching intent. Only the "vision" file with position 0, 1 or 15 selects a page and sets the
 * action bar title. Any other combination leaves path empty, so the WebView loads the bare asset
 * folder URL, and any menu selection closes the activity.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

public class WebActivity extends AppCompatActivity {

    String path="",file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E45C13")));

        Intent i=getIntent();
        int position=i.getExtras().getInt("position");
        // The intent must carry extras and a "file" string, because a missing "file" makes the
        // equals call below throw NullPointerException. A missing position reads as 0.
        file=i.getExtras().getString("file");

        if(file.equals("vision")){
            if (position == 0)
            {
                path = "ack.html";
                getSupportActionBar().setTitle("\u0b38\u0b4d\u0b35\u0b40\u0b15\u0b43\u0b24\u0b3f");
            }
            else if (position == 1)
            {
                path = "intro.html";
                getSupportActionBar().setTitle("\u0b09\u0b2a\u0b38\u0b4d\u0b25\u0b3e\u0b2a\u0b28\u0b3e");
            }
            else if (position == 15)
            {
                path = "copyright.html";
                getSupportActionBar().setTitle("Copyright");
            }
        }

        WebView webview = (WebView) findViewById(R.id.webView1);
        webview.loadUrl("file:///android_asset/" + path);

        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
