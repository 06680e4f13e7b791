/*
 * Lists a channel's schedule through the RftListFragment base, which is given the request logic,
 * the parameters and a way to pull rows from the reply. A tapped programme stores whether it is on
 * air under liveIdNew and is then posted as a ChangeProgramEvent for the channel's page to play.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.dao.logic.rtf.RequestEpgLogic;
import com.solmelio.gansu.dao.model.events.ChangeProgramEvent;
import com.solmelio.gansu.dao.model.params.rft.EPGParams;
import com.solmelio.gansu.dao.model.response.rtf.EPGBean;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * A channel's schedule (节目单); a tapped programme is played by the channel's page, the one on air
 * as the channel's live stream (cookie liveIdNew).
 */
public class EPGFragment extends RftListFragment {

    /**
     * The channel id travels in the arguments, so the fragment keeps it when it is recreated.
     */
    public static EPGFragment newInstance(String channelId) {
        EPGFragment fragment = new EPGFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<? extends BaseHttpLogic> logic() {
        return RequestEpgLogic.class;
    }

    @Override
    protected Parcelable params() {
        EPGParams params = new EPGParams();
        // getArguments() is only set by newInstance, so the fragment must be created through it.
        params.setChannelId(getArguments().getString("channelId"));
        return params;
    }

    @Override
    protected List<?> rows(BaseResponse result) {
        // The reply is cast to EPGResult, which must match RequestEpgLogic.
        return ((EPGResult) result).getList();
    }

    @Override
    protected void onItem(Object item) {
        // getIsLive() == 1 stores true; 0 or any other value stores false. The cookie is written
        // before posting, so a subscriber called on this thread already sees the value for this
        // programme.
        CookieUtil.put(getContext(), "liveIdNew", ((EPGBean) item).getIsLive() == 1);
        EventBus.getDefault().post(new ChangeProgramEvent((EPGBean) item));
    }
}
