/*
 * Drives SampleCirclesWithListener under Robolectric and checks how its "position" extra picks a
 * set of asset pages, what the action-bar title becomes, and how menu items close the screen. Each
 * test starts the activity through start. pages then walks the pager through its indicator,
 * collecting each loaded URL and opening the matching asset so that a missing file fails the test.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SampleCirclesWithListenerTest {

    /**
     * setup runs create, start and resume, so the pager and its adapter exist before the test
     * reads them.
     */
    private SampleCirclesWithListener start(Intent intent) {
        return Robolectric.buildActivity(SampleCirclesWithListener.class, intent).setup().get();
    }

    /** Opens each page through the indicator and returns the asset URL that page loaded. */
    private String[] pages(SampleCirclesWithListener activity) throws Exception {
        ViewPager pager = activity.findViewById(R.id.pager);
        CirclePageIndicator indicator = activity.findViewById(R.id.indicator);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        String[] urls = new String[adapter.getCount()];
        for (int i = 0; i < urls.length; i++) {
            indicator.setCurrentItem(i);
            // The queued page change must run on the main looper before the pager's current item
            // and the page view are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            WebView page = (WebView) adapter.getItem(i).getView();
            urls[i] = shadowOf(page).getLastLoadedUrl();
            // Stripping the URL prefix leaves the asset path, and open throws if that asset is not
            // bundled, which fails the test.
            activity.getAssets().open(urls[i].replace("file:///android_asset/", "")).close();
        }
        return urls;
    }

    @Test
    public void sectionShowsOnePagePerAssetWithItsTitle() throws Exception {
        // Position 2 yields five pages numbered from 9, so page 0 is 9.html and page 4 is 13.html.
        SampleCirclesWithListener activity = start(new Intent().putExtra("position", 2));
        String[] urls = pages(activity);
        assertEquals(5, urls.length);
        for (int i = 0; i < urls.length; i++) {
            assertEquals("file:///android_asset/" + (9 + i) + ".html", urls[i]);
        }
        assertEquals("\u0b36\u0b30\u0b40\u0b30 \u0b28\u0b3f\u0b2e\u0b28\u0b4d\u0b24\u0b47 \u0b16\u0b3e\u0b26\u0b4d\u0b5f \u0b2e\u0b39\u0b24\u0b4d\u0b35\u0b2a\u0b42\u0b30\u0b4d\u0b23\u0b4d\u0b23",
                activity.getSupportActionBar().getTitle().toString().trim());
    }

    @Test
    public void noExtraOpensTheFirstSection() throws Exception {
        String[] urls = pages(start(new Intent()));
        assertEquals(4, urls.length);
        assertEquals("file:///android_asset/1.html", urls[0]);
    }

    @Test
    public void positionOutsideTheSectionsGivesNoPagesAndKeepsTheTitle() throws Exception {
        // Both -1 and 13 fall outside the sections, which gives an adapter with no pages and
        // leaves the default activity title in place.
        for (int position : new int[] {-1, 13}) {
            SampleCirclesWithListener activity = start(new Intent().putExtra("position", position));
            assertEquals(0, pages(activity).length);
            assertTrue(activity.getTitle().toString().contains("nutrition_family"));
        }
    }

    @Test
    public void anyMenuItemClosesEitherScreen() {
        // Home on the reader and the arbitrary id 1 on WebActivity both make the screen finish.
        SampleCirclesWithListener reader = start(new Intent());
        reader.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(reader.isFinishing());
        WebActivity about = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("file", "vision").putExtra("position", 0)).setup().get();
        about.onOptionsItemSelected(new RoboMenuItem(1));
        assertTrue(about.isFinishing());
    }
}
