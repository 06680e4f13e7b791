/*
 * Connects SearchLeaveActivity's fields to its views. The constructor finds the back button, the
 * root layout and the result list by ID under the given root view, casts each one to its field
 * type, and routes back-button clicks through a debouncing listener to onViewClicked. unbind
 * clears those fields and the click listener, and a second call throws because the target is
 * already cleared.
 */
package com.solmelio.module_sxpolitics.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.solmelio.module_sxpolitics.R;

/**
 * Provides access to the view bindings of {@link com.solmelio.module_sxpolitics.activity.SearchLeaveActivity}
 */
public class SearchLeaveActivity_ViewBinding implements Unbinder {

    private SearchLeaveActivity target;

    private View navMainBackView;

    @UiThread
    public SearchLeaveActivity_ViewBinding(SearchLeaveActivity target) {
        // The one-argument form searches the activity window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLeaveActivity_ViewBinding(final SearchLeaveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nav_main_back, "field 'navMainBack' and method 'onViewClicked'");
        target.navMainBack = Utils.castView(view, R.id.nav_main_back, "field 'navMainBack'", ImageButton.class);
        navMainBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_gov, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLeaveActivity target = this.target;
        // Unbinding is allowed only once; target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navMainBack = null;
        target.layout = null;
        target.recyclerView = null;

        // Removing the listener releases the click handler's reference to the activity.
        navMainBackView.setOnClickListener(null);
        navMainBackView = null;
    }
}
