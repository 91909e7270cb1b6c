/*
 * Shows one numbered section of bundled HTML pages as a swipeable pager with a row of circle
 * indicators. onCreate reads the section index from the launching intent's "position" extra.
 * getFragments turns that section's asset file names into Fragment3 pages and sets the matching
 * title. MyPageAdapter then hands those pages to the ViewPager in list order. The
 * CirclePageIndicator is bound to the pager after the adapter is set so it can draw one circle per
 * page, and any options-menu selection, including the Up arrow, closes the activity.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SampleCirclesWithListener extends AppCompatActivity {

    private static final Random RANDOM = new Random();
    MyPageAdapter pageAdapter;
    ViewPager mPager;
    String str;
    PageIndicator mIndicator;
    int listpos;
    int pos;
    /**
     * Asset file names per section, where pos picks the array: annexure1 is section 0 and
     * annexure13 is section 12. Each entry becomes one page, so annexure3 yields five pages and
     * annexure6 yields one.
     */
    final String[] annexure1={"1.html","2.html","3.html","4.html"};

    final String[] annexure2={"5.html","6.html","7.html","8.html"};
    final String[] annexure3={"9.html","10.html","11.html","12.html","13.html"};
    final String[] annexure4={"14.html","15.html"};
    final String[] annexure5={"16.html","17.html"};
    final String[] annexure6={"18.html"};
    final String[] annexure7={"19.html"};
    final String[] annexure8={"20.html"};
    final String[] annexure9={"21.html","22.html","23.html"};
    final String[] annexure10={"24.html","25.html"};
    final String[] annexure11={"26.html"};
    final String[] annexure12={"27.html"};
    final String[] annexure13={"28.html","29.html","30.html"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_circles);
        Intent mintent=getIntent();
        // Defaults to section 0 when the extra is missing. Values outside 0 to 12 match no branch
        // in getFragments, which leaves the pager with no pages and the title unchanged.
        pos = mintent.getIntExtra("position",0);

        ActionBar mActionBar = getSupportActionBar();
        // Shows the Up arrow, whose click reaches onOptionsItemSelected and finishes the activity.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f87a34")));
        // The page list is built once here and must exist before the adapter is created, because
        // MyPageAdapter keeps this same list and serves pages from it.
        List<Fragment> fragments = getFragments();
        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);

        mPager = (ViewPager)findViewById(R.id.pager);
        mPager.setAdapter(pageAdapter);

        mIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
        // Attached after setAdapter so the indicator can read the page count from the pager's
        // adapter.
        mIndicator.setViewPager(mPager);

        // The listener is given to the indicator rather than directly to the pager. All three
        // callbacks are empty, so page changes trigger no extra work.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    // Builds one page per HTML asset of the selected section and sets the section title
    private List<Fragment> getFragments(){
        // Page order follows array order: for pos 2 the pager shows 9.html through 13.html as
        // pages 0 to 4.
        List <Fragment> fList = new ArrayList<Fragment>();
        if(pos==0){
            for (int i=0;i<annexure1.length;i++)
            {
                fList.add(Fragment3.newInstance(annexure1[i]));
            }
            // Html.fromHtml turns the small markup into a styled CharSequence, so the title
            // renders at a reduced size. Each branch sets its own fixed title in the same way.
            setTitle(Html.fromHtml("<small> \u0b2c\u0b4d\u0b5f\u0b15\u0b4d\u0b24\u0b3f\u0b17\u0b24 \u0b13 \u0b2a\u0b3e\u0b30\u0b3f\u0b2c\u0b3e\u0b30\u0b3f\u0b15 \u0b38\u0b4d\u0b35\u0b3e\u0b38\u0b4d\u0b25\u0b4d\u0b5f\u0b30\u0b15\u0b4d\u0b37\u0b3e</small>"));
        }else if(pos==1)
        {
            for (int j=0;j<annexure2.length;j++)
            {
                fList.add(Fragment3.newInstance(annexure2[j]));
            }
            setTitle(Html.fromHtml("<small> \u0b16\u0b3e\u0b26\u0b4d\u0b5f \u0b38\u0b41\u0b30\u0b15\u0b4d\u0b37\u0b3e \u0b13 \u0b2a\u0b30\u0b3f\u0b1a\u0b4d\u0b1b\u0b28\u0b4d\u0b28\u0b24\u0b3e </small>"));
        }else if(pos==2)
        {
            for (int k=0;k<annexure3.length;k++)
            {
                fList.add(Fragment3.newInstance(annexure3[k]));
            }
            setTitle(Html.fromHtml("<small> \u0b36\u0b30\u0b40\u0b30 \u0b28\u0b3f\u0b2e\u0b28\u0b4d\u0b24\u0b47 \u0b16\u0b3e\u0b26\u0b4d\u0b5f \u0b2e\u0b39\u0b24\u0b4d\u0b35\u0b2a\u0b42\u0b30\u0b4d\u0b23\u0b4d\u0b23</small>"));
        }else if(pos==3){
            for (int l=0;l<annexure4.length;l++)
            {
                fList.add(Fragment3.newInstance(annexure4[l]));
            }
            setTitle(Html.fromHtml("<small> \u0b32\u0b4c\u0b39 \u0b36\u0b30\u0b40\u0b30\u0b15\u0b41 \u0b36\u0b15\u0b4d\u0b24 \u0b15\u0b30\u0b47 </small>"));
        }else if(pos==4){
            for (int m=0;m<annexure5.length;m++)
            {
                fList.add(Fragment3.newInstance(annexure5[m]));
            }
            setTitle(Html.fromHtml("<small> \u0b1c\u0b40\u0b2c\u0b38\u0b3e\u0b30 \u0b15 \u0b36\u0b30\u0b40\u0b30\u0b15\u0b41 \u0b38\u0b41\u0b38\u0b4d\u0b25 \u0b30\u0b16\u0b47 </small>"));
        }else if(pos==5){
            for (int n=0;n<annexure6.length;n++)
            {
                fList.add(Fragment3.newInstance(annexure6[n]));
            }
            setTitle(Html.fromHtml("<small>\u0b06\u0b5f\u0b4b\u0b21\u0b3f\u0b28 \u0b36\u0b3e\u0b30\u0b40\u0b30\u0b3f\u0b15 \u0b15\u0b3e\u0b30\u0b4d\u0b2f\u0b4d\u0b5f \u0b38\u0b20\u0b3f\u0b15 \u0b2d\u0b3e\u0b2c\u0b30\u0b47 \u0b38\u0b2e\u0b4d\u0b2a\u0b3e\u0b26\u0b28 \u0b15\u0b30\u0b47 </small>"));
        }else if(pos==6){
            for (int p=0;p<annexure7.length;p++)
            {
                fList.add(Fragment3.newInstance(annexure7[p]));
            }
            setTitle(Html.fromHtml("<small> \u0b17\u0b30\u0b4d\u0b2d\u0b2c\u0b24\u0b40 \u0b13 \u0b38\u0b4d\u0b24\u0b28\u0b4d\u0b5f \u0b2a\u0b3e\u0b28 \u0b15\u0b30\u0b3e\u0b09\u0b25\u0b3f\u0b2c\u0b3e \u0b2e\u0b39\u0b3f\u0b33\u0b3e\u0b19\u0b4d\u0b15 \u0b28\u0b3f\u0b2e\u0b28\u0b4d\u0b24\u0b47 \u0b16\u0b3e\u0b26\u0b4d\u0b5f </small>"));
        }else if(pos==7){
            for (int q=0;q<annexure8.length;q++)
            {
                fList.add(Fragment3.newInstance(annexure8[q]));
            }
            setTitle(Html.fromHtml("<small>\u0b66\u0b30\u0b41 \u0b6c \u0b2e\u0b3e\u0b38 \u0b2c\u0b5f\u0b38\u0b30 \u0b36\u0b3f\u0b36\u0b41\u0b19\u0b4d\u0b15\u0b41 \u0b16\u0b41\u0b0f\u0b07\u0b2c\u0b3e </small>"));
        }else if(pos==8){
            for (int r=0;r<annexure9.length;r++)
            {
                fList.add(Fragment3.newInstance(annexure9[r]));
            }
            setTitle(Html.fromHtml("<small>\u0b6c \u0b2e\u0b3e\u0b38 \u0b2c\u0b5f\u0b38\u0b30\u0b41 \u0b05\u0b27\u0b3f\u0b15 \u0b39\u0b4b\u0b07\u0b25\u0b3f\u0b2c\u0b3e \u0b2a\u0b3f\u0b32\u0b3e\u0b19\u0b4d\u0b15\u0b41 \u0b16\u0b41\u0b0f\u0b07\u0b2c\u0b3e </small>"));
        }else if(pos==9){
            for (int s=0;s<annexure10.length;s++)
            {
                fList.add(Fragment3.newInstance(annexure10[s]));
            }
            setTitle(Html.fromHtml("<small>\u0b38\u0b4d\u0b15\u0b41\u0b32 \u0b2a\u0b3f\u0b32\u0b3e \u0b13 \u0b2f\u0b41\u0b2c\u0b15\u0b19\u0b4d\u0b15\u0b41 \u0b16\u0b41\u0b0f\u0b07\u0b2c\u0b3e </small>"));
        }else if(pos==10){
            for (int t=0;t<annexure11.length;t++)
            {
                fList.add(Fragment3.newInstance(annexure11[t]));
            }
            setTitle(Html.fromHtml("<small>\u0b2c\u0b5f\u0b38\u0b4d\u0b15 \u0b32\u0b4b\u0b15\u0b19\u0b4d\u0b15 \u0b16\u0b3e\u0b26\u0b4d\u0b5f \u0b13 \u0b2f\u0b24\u0b4d\u0b28</small>"));
        }else if(pos==11){
            for (int u=0;u<annexure12.length;u++)
            {
                fList.add(Fragment3.newInstance(annexure12[u]));
            }
            setTitle(Html.fromHtml("<small>\u0b30\u0b4b\u0b17\u0b40\u0b19\u0b4d\u0b15\u0b41 \u0b16\u0b41\u0b0f\u0b07\u0b2c\u0b3e </small>"));
        }else if(pos==12){
            for (int v=0;v<annexure13.length;v++)
            {
                fList.add(Fragment3.newInstance(annexure13[v]));
            }
            setTitle(Html.fromHtml("<small>\u0b15\u0b41\u0b2a\u0b4b\u0b37\u0b23\u0b30 \u0b2a\u0b4d\u0b30\u0b24\u0b3f\u0b37\u0b47\u0b27 \u0b13 \u0b1a\u0b3f\u0b15\u0b3f\u0b24\u0b4d\u0b38\u0b3e   </small>"));
        }
        // The list is empty when pos matched no branch, giving the adapter a count of zero.
        return fList;
    }

    /**
     * Serves the prebuilt fragments by index, with count and order taken directly from the list.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions from 0 to getCount() minus one, so this lookup
            // stays within the list.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes for every menu item, not only Up. The super call still runs, so the return
        // value comes from the default handling.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
