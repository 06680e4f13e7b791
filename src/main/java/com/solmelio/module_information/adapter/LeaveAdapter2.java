/*
 * Binds message-board posts into list cells showing the subject, a source, type and date line, a
 * review-state badge, like and comment counts, and detail and share actions. The tag decides the
 * mode: an empty or null tag allows liking and opens details in mode 0, while any other tag opens
 * details in mode 1 and blocks likes with a toast. A like tap sends a POST or a DELETE through
 * HttpUtil with request id 1 or 2. The shared callback turns a status of 200 into an EventBus
 * MessageEvent, "add" or "delete", for whatever listens.
 */
package com.solmelio.module_information.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.event.MessageEvent;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.module_information.R;
import com.solmelio.module_information.activity.LeaveDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LeaveAdapter2 extends RecyclerArrayAdapter<BoradListResponse.DataBeanX.DataBean> {

    private Context context;
    private Activity activity;
    /**
     * Only its emptiness is read: null or "" selects mode 0 and unrestricted liking, and anything
     * else selects mode 1.
     */
    private String tag;

    public LeaveAdapter2(Context context, Activity activity, String tag){
        super(context);
        this.context = context;
        this.activity = activity;
        this.tag = tag;
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaveItemViewHolder(parent);
    }

    class LeaveItemViewHolder extends BaseViewHolder<BoradListResponse.DataBeanX.DataBean> {
        private final FancyButton statusButton;
        private final TextView titleView;
        private final TextView descView;
        private final TextView likeView;
        private final RelativeLayout likeLayout;
        private final TextView commentCountView;
        private final RelativeLayout commentLayout;
        private final RelativeLayout shareLayout;
        private final RelativeLayout messageLayout;

        public LeaveItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.cell_leave_item_view);
            statusButton = (FancyButton) itemView.findViewById(R.id.callback);
            titleView = (TextView) itemView.findViewById(R.id.news_title);
            descView = (TextView) itemView.findViewById(R.id.news_des);
            likeView = (TextView) itemView.findViewById(R.id.tvLike1);
            likeLayout = (RelativeLayout) itemView.findViewById(R.id.rlLikes);
            commentCountView = (TextView) itemView.findViewById(R.id.rlCommentsNumber1);
            commentLayout = (RelativeLayout) itemView.findViewById(R.id.rlComment);
            shareLayout = (RelativeLayout) itemView.findViewById(R.id.rlShares);
            messageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_msg_body);
        }

        @Override
        public void setData(final BoradListResponse.DataBeanX.DataBean item) {
            titleView.setText(item.getSubject());
            // When both names are null only the date is shown.
            if (item.getDomainname() != null && item.getTypename() != null) {
                // For example, domain "A", type "B" and date "D" give "A|B  D", with two spaces
                // before the date.
                descView.setText(item.getDomainname() + "|" + item.getTypename() + "  " + item.getDateline());
            } else if (item.getDomainname() != null) {
                descView.setText(item.getDomainname() + "  " + item.getDateline());
            } else if (item.getTypename() != null) {
                descView.setText(item.getTypename() + "  " + item.getDateline());
            } else {
                descView.setText(item.getDateline() + "");
            }
            // Checkstate 0 is awaiting acceptance, 1 is split by state (2 accepted, 4 handled) and
            // 2 is not passed. Any other state under 1, or any other checkstate, leaves the
            // button's text and background untouched.
            switch (item.getCheckstate()) {
                case 0:
                    statusButton.setText("待受理");
                    statusButton.setBackgroundResource(R.drawable.leavemessage_adapter_item_green);
                    break;
                case 1:
                    if (item.getState() == 2) {
                        statusButton.setText("已受理");
                        statusButton.setBackgroundResource(R.drawable.leavemessage_adapter_item_blue);
                    } else if (item.getState() == 4) {
                        statusButton.setText("已处理");
                        statusButton.setBackgroundResource(R.drawable.leavemessage_adapter_item_yellow);
                    }
                    break;
                case 2:
                    statusButton.setText("未通过");
                    // This case sets a colour rather than a drawable background, unlike the other
                    // cases.
                    statusButton.setBackgroundColor(context.getResources().getColor(R.color.leave_red));
                    break;
                default:
                    break;
            }

            // The detail screen gets the item, its checkstate, and mode 0 or 1 from the tag.
            messageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(tag)){
                        LeaveDetailActivity.start(activity,item,item.getCheckstate(),0);
                    }else {
                        LeaveDetailActivity.start(activity,item,item.getCheckstate(),1);
                    }
                }
            });
            // A count of 0 shows the label "点赞" as laid out. The same holds for comments ("评论") below.
            if (item.getLikeCount() != 0) {
                // The count is concatenated into a String because TextView.setText(int) would
                // treat the number as a string resource id.
                likeView.setText(item.getLikeCount() + "");
            } else {
                likeView.setText("点赞");
            }
            // A likeStatus of 0 shows the unliked icon, and any other value shows the liked one.
            if (item.getLikeStatus() == 0) {
                setDrawableLeft(likeView, R.drawable.dianzan, context);
            } else {
                setDrawableLeft(likeView, R.drawable.dianzan_b, context);
            }

            if (item.getCommentCount() != 0) {
                commentCountView.setText(item.getCommentCount() + "");
            } else {
                commentCountView.setText("评论");
            }
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(tag)){
                        HashMap<String, String> params = new HashMap<>();
                        params.put("msgboardid", item.getId());
                        params.put("deviceid", DeviceIdUtil.getDeviceId(context));
                        // The request id (1 for a like, 2 for an unlike) is passed back to
                        // callback.onResponse, which uses it to choose the event. The params carry
                        // the post id and this device's id.
                        if (item.getLikeStatus() == 0) {
                            HttpUtil.INSTANCE.post("https://www.app.example/revelationsapi/api/messageboarlike/msgLike", params, callback, 1);
                        } else {
                            HttpUtil.INSTANCE.delete("https://www.app.example/revelationsapi/api/messageboarlike/msgLike", params, callback, 2);

                        }
                    }else {
                        // The toast says the question has not been reviewed yet, so liking is
                        // refused in tagged mode.
                        ToastUtil.showToast("该条提问还没有经过审核！");
                    }
                }
            });
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(tag)){
                        LeaveDetailActivity.start(activity,item,item.getCheckstate(),0);
                    }else {
                        LeaveDetailActivity.start(activity,item,item.getCheckstate(),1);
                    }
                }
            });
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a share link the tap does nothing.
                    if (TextUtils.isEmpty(item.getShareLink())){
                        return;
                    }
                    // The URL is the share link plus the post id and the site id. For example,
                    // link "L", id "5" and site 3 give "L?id=5&siteid=3". The subject is passed
                    // twice, followed by an empty string and the add time.
                    ShareInfo shareInfo = new ShareInfo(item.getShareLink()+ "?id=" + item.getId()+"&siteid="+ AppConfigManager.getInstance().getAppConfig().getSiteId(), item.getSubject(), item.getSubject(), "",item.getAddtime());
                    shareInfo.type = 7;
                    shareInfo.id = item.getId();
                    ShareUtil.getInstance().initBottomReportShare(activity, shareInfo, false);


                }
            });

        }

    }

    /**
     * One callback instance serves every holder of this adapter, so the request id is the only
     * thing that tells a like from an unlike.
     */
    public StringCallback callback = new StringCallback() {


        @Override
        public void onResponse(String response, int id) {
            // Any status other than 200, and any id other than 1 or 2, produces no event and no
            // message.
            BaseResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
            if (baseResponse.status == 200) {
                switch (id) {
                    case 1:
                        EventBus.getDefault().post(new MessageEvent("add", "LeaveAdapter", "allList"));
                        break;
                    case 2:
                        EventBus.getDefault().post(new MessageEvent("delete", "LeaveAdapter", "allList"));
                        break;
                }

            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // The toast asks the user to try again later after a failed request.
            ToastUtil.showToast("操作失败，请稍后重试");
        }
    };

    public void setDrawableLeft(TextView textView, int iconId, Context context){
        Drawable drawable= context.getResources().getDrawable(iconId);
        // setCompoundDrawables draws the drawable only within its bounds, so they are set to its
        // minimum size first. Without this step the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable,null,null,null);
    }

}
