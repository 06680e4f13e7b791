/*
 * A chat room listed through the RftListFragment base: messages for a channel and programme are
 * loaded with RequestRtfMessageLogic. send() checks sign-in and non-empty input, posts the message
 * through AddRtfCommandLogic, and on success clears the box and reloads from page 1, so the new
 * message shows up. Tapping a message does nothing.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.dao.logic.rtf.AddRtfCommandLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestRtfMessageLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.rft.AddRTFCommandParams;
import com.solmelio.gansu.dao.model.params.rft.MessageListParams;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.rft.R;

import java.util.List;

/** The chat room (聊天室) of a channel or programme: its messages, and a box to write one. */
public class RftCharFragment extends RftListFragment {

    /**
     * All ids go into the arguments, where params() and send() read them later.
     */
    public static RftCharFragment newInstance(String channelId, String programId, int rftType) {
        RftCharFragment fragment = new RftCharFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("programId", programId);
        args.putInt("RTFType", rftType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        // The base inflates this layout, which has to contain et_chat and btn_send.
        return R.layout.fragment_rft_chat;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base builds the view from layoutRes, so the input box and the send button are looked
        // up inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EditText input = view.findViewById(R.id.et_chat);
        view.findViewById(R.id.btn_send).setOnClickListener(v -> send(input));
        return view;
    }

    /** Only a signed-in user writes; others are asked to sign in. */
    private void send(EditText input) {
        // A signed-out user is sent to phone sign-in, and the typed text stays in the box.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/me/loginByPhone").navigation();
            return;
        }
        // The check trims, so whitespace-only text is refused with a toast, but the text that is
        // sent is the untrimmed content.
        if (TextUtils.isEmpty(input.getText().toString().trim())) {
            ToastUtil.show("内容不能为空");
            return;
        }
        AddRTFCommandParams params = new AddRTFCommandParams();
        params.setChannelId(getArguments().getString("channelId"));
        params.setProgramId(getArguments().getString("programId"));
        params.setUserId(UserManager.getInstance().getUserId());
        params.setContent(input.getText().toString());
        // The request is described by a Bundle: the params under logic_param_key and the logic's
        // class name under request_logic.
        Bundle request = new Bundle();
        request.putParcelable("logic_param_key", params);
        request.putString("request_logic", AddRtfCommandLogic.class.getName());
        BaseHttpLogic.start(getContext(), request, reply -> {
            // isAdded() skips a reply that arrives after the fragment has left its activity. A
            // failed post leaves the text in place so it can be sent again.
            if (isAdded() && ((BaseResponse) reply.getParcelable("ret"))._success) {
                input.setText("");
                // Resetting to page 1 before load() makes the list start over at its first page.
                pageNo = 1;
                load();
            }
        });
    }

    @Override
    protected Class<? extends BaseHttpLogic> logic() {
        return RequestRtfMessageLogic.class;
    }

    @Override
    protected Parcelable params() {
        // Uses the same channel and programme ids as send(), so the list shows the room it posts
        // to.
        MessageListParams params = new MessageListParams();
        params.setChannelId(getArguments().getString("channelId"));
        params.setProgramId(getArguments().getString("programId"));
        return params;
    }

    @Override
    protected List<?> rows(BaseResponse result) {
        return ((MessageListResult) result).getList();
    }

    /**
     * Messages have no tap action.
     */
    @Override
    protected void onItem(Object item) {
    }
}
