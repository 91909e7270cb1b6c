/*
 * Builds a pager page whose view is a WebView that loads a bundled asset. newInstance stores the
 * asset name in the arguments, and onCreateView reads it back to form the file URL.
 */
package galreto.cdac.com.nutrition_family;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One page of SampleCirclesWithListener: shows the HTML asset named by its "file" argument.
 */
public class Fragment3 extends Fragment {

    public static Fragment3 newInstance(String file) {
        Fragment3 fragment = new Fragment3();
        Bundle args = new Bundle();
        args.putString("file", file);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webview = (WebView) inflater.inflate(R.layout.activity_web, container, false);
        webview.loadUrl("file:///android_asset/" + getArguments().getString("file"));
        return webview;
    }
}
