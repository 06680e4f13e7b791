/*
 * Lists the episodes of one programme through the shared paged list, using the programme id stored
 * in the arguments by newInstance. A tap opens no screen of its own; it posts the episode on the
 * default EventBus as a ChangeVodProgramEvent for the page that subscribes to it.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestVodProgramListLogic;
import com.solmelio.gansu.dao.model.events.ChangeVodProgramEvent;
import com.solmelio.gansu.dao.model.params.rft.VodProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/** A programme's episodes (点播); a tapped episode is played by the programme's page. */
public class RftProgramVodListFragment extends RftListFragment {

    /**
     * The fragment has to be created here, because params() reads getArguments() without a null
     * check.
     */
    public static RftProgramVodListFragment newInstance(String programId, int rftType) {
        RftProgramVodListFragment fragment = new RftProgramVodListFragment();
        Bundle args = new Bundle();
        args.putString("programId", programId);
        args.putInt("RTFType", rftType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<? extends BaseHttpLogic> logic() {
        return RequestVodProgramListLogic.class;
    }

    @Override
    protected Parcelable params() {
        VodProgramListParams params = new VodProgramListParams();
        // Page number and size come from the shared list's current paging state.
        params.setProgramId(getArguments().getString("programId"));
        params.setPageNum(pageNo);
        params.setPageSize(pageSize);
        return params;
    }

    @Override
    protected List<?> rows(BaseResponse result) {
        return ((VodProgramListResult) result).getList();
    }

    @Override
    protected void onItem(Object item) {
        // Posted on the default bus, so only a subscriber registered at that moment receives the
        // episode.
        EventBus.getDefault().post(new ChangeVodProgramEvent((VodProgramBean) item));
    }
}
