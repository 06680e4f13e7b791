/*
 * Supplies the live channel list to the shared paged list: the request class, its parameters built
 * from the channel type plus the current page number and size, the rows taken from the reply, and
 * what a tap does. The type comes from the "type" argument and falls back to 1 when there are no
 * arguments or no such key.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Parcelable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestRtfLiveListLogic;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivity;

import java.util.List;

/** The TV (type 1) or radio (type 2) channels; a tapped channel opens its live page. */
@Route(path = "/rft/rftFragment")
public class RftFragment extends RftListFragment {

    /**
     * Read from the arguments on each call rather than cached, so params() and onItem() use the
     * value of the current arguments.
     */
    private int type() {
        return getArguments() == null ? 1 : getArguments().getInt("type", 1);
    }

    @Override
    protected Class<? extends BaseHttpLogic> logic() {
        return RequestRtfLiveListLogic.class;
    }

    @Override
    protected Parcelable params() {
        LiveListParams params = new LiveListParams();
        params.setType(type());
        params.setPageNum(pageNo);
        params.setPageSize(pageSize);
        return params;
    }

    @Override
    protected List<?> rows(BaseResponse result) {
        // Casts to LiveListResult, the reply type expected from the request named by logic().
        return ((LiveListResult) result).getList();
    }

    @Override
    protected void onItem(Object item) {
        // The same type that selected the list is handed to the detail page with the tapped
        // channel.
        RftLiveDetailActivity.startAction(getContext(), (RTFLiveBean) item, type());
    }
}
