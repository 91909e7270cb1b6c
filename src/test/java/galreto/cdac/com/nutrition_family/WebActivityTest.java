/*
 * Starts WebActivity with "file" and "position" extras and checks which asset URL its WebView
 * loads, which action-bar title it shows, and that zoom controls and JavaScript are on. Each row
 * in the first test gives a position, the expected asset and the expected title.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private WebActivity start(String file, int position) {
        Intent intent = new Intent().putExtra("file", file).putExtra("position", position);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void visionPagesLoadTheirAssetWithTitleZoomAndJavaScript() throws Exception {
        String[][] pages = {{"0", "ack.html", "\u0b38\u0b4d\u0b35\u0b40\u0b15\u0b43\u0b24\u0b3f"},
                {"1", "intro.html", "\u0b09\u0b2a\u0b38\u0b4d\u0b25\u0b3e\u0b2a\u0b28\u0b3e"},
                {"15", "copyright.html", "Copyright"}};
        for (String[] page : pages) {
            WebActivity activity = start("vision", Integer.parseInt(page[0]));
            WebView webview = activity.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/" + page[1], shadowOf(webview).getLastLoadedUrl());
            // Opening the asset shows that the file is bundled, because open throws and fails the
            // test if it is not.
            activity.getAssets().open(page[1]).close();
            assertEquals(page[2], activity.getSupportActionBar().getTitle());
            assertTrue(webview.getSettings().getBuiltInZoomControls());
            assertTrue(webview.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void pairThatPicksNoPageLoadsTheAssetRootWithoutTitle() {
        // Position 7 under "vision" and any position under another file name match no page, so
        // only the bare asset prefix is loaded and the bar keeps the activity title.
        for (WebActivity activity : new WebActivity[] {start("vision", 7), start("other", 0)}) {
            WebView webview = activity.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/", shadowOf(webview).getLastLoadedUrl());
            assertEquals(activity.getTitle(), activity.getSupportActionBar().getTitle());
        }
    }
}
