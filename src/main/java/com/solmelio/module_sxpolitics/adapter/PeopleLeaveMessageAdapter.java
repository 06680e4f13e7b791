/*
 * Binds board list entries to cell_leave_item_view rows and handles the row's own actions: body
 * and comment taps open LeaveDetailActivity, the like area sends an add or delete to the like
 * service, and the share area opens the share sheet. A like never changes the item here; the row
 * only updates when the receiver of the posted event reloads the data. Every mContext cast needs
 * the adapter to be built with an Activity.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.api.PeopleMessageEvent;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.activity.LeaveDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import okhttp3.Call;

/**
 * The latest public questions: title, leader and date, status, likes and comments. A like or
 * unlike is told to the politics tab (PeopleLeaveMessageHolder), which reloads the list.
 */
public class PeopleLeaveMessageAdapter extends BaseRecyclerAdapter<BoradListResponse.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * The same endpoint serves both liking and unliking; the HTTP method tells them apart.
     */
    private static final String LIKE = "https://www.gov.example/govapi/api/messageboarlike/msgLike";

    public PeopleLeaveMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.cell_leave_item_view, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, BoradListResponse.DataBeanX.DataBean item, int position) {
        // State 4 shows "已处理" (handled), 2 shows "已受理" (accepted), and any other value, such as 1
        // or 3, shows "待受理" (awaiting acceptance). Zero likes or comments show the words "点赞" and
        // "评论" instead of a 0.
        holder.setText(R.id.news_title, item.getSubject())
                .setText(R.id.news_des, item.getDomainname() + "|" + item.getTypename() + "  " + item.getDateline())
                .setText(R.id.callback, item.getState() == 4 ? "已处理" : item.getState() == 2 ? "已受理" : "待受理")
                .setText(R.id.tvLike1, item.getLikeCount() == 0 ? "点赞" : String.valueOf(item.getLikeCount()))
                .setText(R.id.rlCommentsNumber1, item.getCommentCount() == 0 ? "评论" : String.valueOf(item.getCommentCount()))
                .setClickListener(R.id.rl_msg_body, v -> LeaveDetailActivity.start((Activity) mContext, item, item.getCheckstate(), 0))
                .setClickListener(R.id.rlComment, v -> LeaveDetailActivity.start((Activity) mContext, item, item.getCheckstate(), 0))
                .setClickListener(R.id.rlLikes, v -> like(item))
                .setClickListener(R.id.rlShares, v -> share(item));
        // The icon is set on every bind, in both cases, because a recycled row keeps the drawable
        // of the item it showed before; likeStatus 0 is the not-yet-liked state that sends "add".
        holder.getTextView(R.id.tvLike1).setCompoundDrawablesWithIntrinsicBounds(
                item.getLikeStatus() == 0 ? R.drawable.dianzan : R.drawable.dianzan_b, 0, 0, 0);
    }

    private void like(BoradListResponse.DataBeanX.DataBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("msgboardid", item.getId());
        params.put("deviceId", DeviceIdUtil.getDeviceId(mContext));
        // Fixed before the request, so the event reports the action that was sent even if the item
        // changes while the call runs.
        String action = item.getLikeStatus() == 0 ? "add" : "delete";
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, "操作失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only status 200 posts the event; any other status passes silently, while a
                // network failure shows the retry toast.
                if (JSON.parseObject(response, CommonResponse.class).status == 200) {
                    EventBus.getDefault().post(new PeopleMessageEvent(action, "PeopleLeaveMessageHolder", "PeoplesPoliticsFragment"));
                }
            }
        };
        // A not-yet-liked item sends a POST with request id 1 and a liked one sends a DELETE with
        // request id 2, both carrying the message id and the device id.
        if (item.getLikeStatus() == 0) {
            HttpUtil.INSTANCE.post(LIKE, params, callback, 1);
        } else {
            HttpUtil.INSTANCE.delete(LIKE, params, callback, 2);
        }
    }

    private void share(BoradListResponse.DataBeanX.DataBean item) {
        // Items without a share link get no share sheet.
        if (TextUtils.isEmpty(item.getShareLink())) {
            return;
        }
        // The link gets the message id and site id as query values, e.g. link L, id 12 and site 3
        // give L?id=12&siteid=3; the subject fills two text slots.
        ShareInfo shareInfo = new ShareInfo(item.getShareLink() + "?id=" + item.getId() + "&siteid="
                + AppConfigManager.getInstance().getAppConfig().getSiteId(), item.getSubject(), item.getSubject(), "", item.getAddtime());
        shareInfo.type = 7;
        shareInfo.id = item.getId();
        ShareUtil.getInstance().initBottomReportShare((Activity) mContext, shareInfo, false);
    }
}
