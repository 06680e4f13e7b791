/*
 * A placeholder fragment that shows one centred line of text taken from the arguments newInstance
 * stores.
 */
package com.solmelio.gansu.main.testData;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmelio.gansu.core.base.BaseFragment;

/**
 * Stands in a tab whose page the app can't show: it names the tab (or what is unsupported).
 */
public class TestFragment extends BaseFragment {
    public static TestFragment newInstance(String title, String content) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        String content = getArguments().getString("content");
        // The content argument wins, and the title is shown only when content is null:
        // newInstance("News", null) displays News.
        view.setText(content == null ? getArguments().getString("title") : content);
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
