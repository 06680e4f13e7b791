/*
 * Builds a scrolling column of checkboxes in code, one per service the server returns, and reports
 * the ticked codes to a listener. onCreateView starts the list request through BaseHttpLogic, and
 * show handles the reply. On failure it calls loadDataError; otherwise it adds the boxes,
 * pre-ticks those whose codes appear in the serviceAuthority argument and calls loadSuccess. Every
 * later tick or untick sends the full ticked set built by selected. The listener is called without
 * a null check, so setDataObserver must run before the reply arrives.
 */
package com.solmelio.gansu.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.user.MediaServiceListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceListResponse;

import java.util.Arrays;
import java.util.List;

/**
 * The services a media account may apply for, to tick. The listener is told the ticked codes, each
 * followed by ",", as they change ("serviceAuthority" gives the ones ticked at first).
 */
@Route(path = "/mc/activity/AuthPermissionListFragment")
public class AuthPermissionListFragment extends Fragment {
    private ServiceItemListener listener;
    private LinearLayout items;

    public void setDataObserver(ServiceItemListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView root = new ScrollView(getContext());
        items = new LinearLayout(getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        items.setPadding(40, 20, 40, 20);
        root.addView(items);
        Bundle request = new Bundle();
        request.putParcelable("logic_param_key", new CommonParams());
        request.putString("request_logic", MediaServiceListLogic.class.getName());
        BaseHttpLogic.start(getContext(), request, reply -> show(reply.getParcelable("ret")));
        return root;
    }

    private void show(BaseResponse reply) {
        // A reply that arrives after the fragment is detached is dropped before any view is built.
        if (!isAdded()) return;
        if (!reply._success) {
            listener.loadDataError();
            return;
        }
        String ticked = getArguments() == null ? null : getArguments().getString("serviceAuthority");
        // serviceAuthority is split on commas; "a,b," gives [a, b] because split drops trailing
        // empty strings, so text in the format selected produces matches here.
        List<String> codes = Arrays.asList(ticked == null ? new String[0] : ticked.split(","));
        for (MediaServiceBean service : ((MediaServiceListResponse) reply).getList()) {
            CheckBox box = new CheckBox(getContext());
            box.setText(service.getName());
            box.setTag(service.getCode());
            box.setChecked(codes.contains(service.getCode()));
            // Each change resends the whole ticked set, not just the code that was toggled.
            box.setOnCheckedChangeListener((view, checked) -> listener.serviceItemSelect(selected()));
            items.addView(box);
        }
        listener.loadSuccess();
    }

    /**
     * Joins the tags of ticked boxes in list order, each followed by a comma: ticking A and C out
     * of A, B, C gives "A,C,".
     */
    private String selected() {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < items.getChildCount(); i++) {
            // The cast relies on items holding only the checkboxes show adds.
            CheckBox box = (CheckBox) items.getChildAt(i);
            if (box.isChecked()) codes.append(box.getTag()).append(',');
        }
        return codes.toString();
    }

    public interface ServiceItemListener {
        void serviceItemSelect(String serviceCode);

        void loadSuccess();

        void loadDataError();
    }
}
