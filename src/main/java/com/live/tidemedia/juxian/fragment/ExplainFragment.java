/*
 * Shows an HTML summary from the arguments inside a com.tencent.smtt WebView, with an optional
 * title bar. onCreate reads summary, title and is_show from the arguments. onViewCreated then
 * finds the views and sets up the WebView, and initData wraps the summary in a page with inline
 * CSS and loads it.
 */
package com.live.tidemedia.juxian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.live.tidemedia.juxian.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ExplainFragment extends Fragment {
    private static ExplainFragment explainFragment;
    private String summary;
    private String title;
    private String is_show;
    private WebView mView;
    private TextView tvTitle;
    private RelativeLayout rl_title;
    /**
     * Lazily creates one shared instance. Its arguments must be set before onCreate reads them.
     */
    public static ExplainFragment getExplainFragment() {
        if (explainFragment == null)
            explainFragment = new ExplainFragment();
        return explainFragment;
    }
    private void initData() {

        Log.e("TAG",summary);

        // The inline CSS makes images fill the width with height scaled to match. It sets 15px
        // side and top margins and gray 44px text with 50px line height.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("<html>")
                .append("<header>")
                .append("<style type=\"text/css\"> img {")
                .append("width:100%;")
                .append("height:auto;")
                .append("}")
                .append("body {")
                .append("margin-right:15px;")
                .append("margin-left:15px;")
                .append("margin-top:15px;")
                .append("font-size:44px;")
                .append("color:#808080;")
                .append("line-height:50px;")
                .append("}")
                .append("</style>")
                .append("</header>")
                .append("<body>")
                .append(summary)
                .append("</body></html>");

        // The summary is loaded as UTF-8 HTML text, with null as the base and history URLs.
        mView.loadDataWithBaseURL(null, sBuilder.toString(), "text/html", "UTF-8", null);
    }

    private void initView(View view) {


        mView = (WebView) view.findViewById(R.id.good_info_web);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rl_title = (RelativeLayout) view.findViewById(R.id.ll_title);
        tvTitle.setText(title);

        // is_show must be present. A value of "0" hides the title bar, and any other value shows
        // it.
        if (is_show.equals("0")){
            rl_title.setVisibility(View.GONE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(title);

        // A wide viewport with overview mode fits the page to the screen width, and SINGLE_COLUMN
        // lays the content out in one column.
        mView.getSettings().setUseWideViewPort(true);
        mView.getSettings().setLoadWithOverviewMode(true);
        mView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Zoom is allowed, and with built-in controls off it works through gestures.
        mView.getSettings().setSupportZoom(true);
        mView.getSettings().setBuiltInZoomControls(false);
        mView.getSettings().setDisplayZoomControls(true);
        mView.getSettings().setBlockNetworkImage(false);
        mView.getSettings().setLoadsImagesAutomatically(true);
        mView.getSettings().setDefaultTextEncodingName("utf-8");
        mView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
    }

    private void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null, because its values are read without a check.
        Bundle bundle = getArguments();
        summary = bundle.getString("summary");
        title = bundle.getString("title");
        is_show = bundle.getString("is_show");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.jx_layout_fragment_explain, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before initData, because initData loads into mView.
        initView(view);
        initListener();
        initData();
    }
}
