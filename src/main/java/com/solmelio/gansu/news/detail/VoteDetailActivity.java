/*
 * Hosts an EntryDetailFragment in fl_content, built from the intent's contentId and contentType.
 */
package com.solmelio.gansu.news.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.fragment.EntryDetailFragment;

/**
 * An entry (vote 8, sign-up 9, survey 10; route /news/voteDetail, extras contentId and contentType)
 * shown by an EntryDetailFragment.
 */
@Route(path = "/news/voteDetail")
public class VoteDetailActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_vote_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // A missing contentType defaults to 8, and a missing contentId is passed on as null.
        addFragment(R.id.fl_content, EntryDetailFragment.newInstance(getIntent().getStringExtra("contentId"),
                getIntent().getIntExtra("contentType", 8)));
    }
}
