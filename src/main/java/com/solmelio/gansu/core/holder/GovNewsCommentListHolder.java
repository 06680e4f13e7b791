/*
 * Binds one comment row from an AppCommentList item. It loads the avatar with type 3 and a circle
 * placeholder, and shows the user name and formatted creation time. The content gets a grey reply
 * prefix when the item has a parent id. The reply and link views are shown or hidden from adapter
 * flags, and reply clicks go to the adapter's listener with the row position.
 */
package com.solmelio.gansu.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsCommentListAdapter;
import com.solmelio.gansu.dao.model.response.sxpolitics.AppCommentList;

public class GovNewsCommentListHolder extends RecyclerViewHolder<NewsCommentListAdapter, BaseViewHolder, AppCommentList.DataBean.ListBean> {

    /**
     * Reassigned on every bind, so it refers to the avatar of the last bound row.
     */
    ImageView iv;

    public GovNewsCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void bindData(BaseViewHolder holder, AppCommentList.DataBean.ListBean item, int position) {

        iv = holder.getImageView(R.id.iv_logo);
        ImageLoader2.loadImageWithPlaceholder(3,holder.getContext(),iv,item.getUserHeadImg(),R.drawable.ic_circle_replace,R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_user, item.getUsername());
        holder.setText(R.id.tv_date, DateUtil.formatTime(item.getCreatetime(), true));

        StringBuilder builder = new StringBuilder();
        // A non-empty parentid marks a reply. For example, replytoName "A" and comment "ok" give a
        // grey "回复A：" followed by "ok".
        if (!TextUtils.isEmpty(item.getParentid())) {
            builder.append("<font color='#999999'>");
            builder.append("回复").append(item.getReplytoName()).append("：");
            builder.append("</font>");
        }
        builder.append(item.getComment());
        // The Spanned goes to the CharSequence overload, so the grey color is kept.
        holder.setExpandableTextViewText(R.id.tv_content, Html.fromHtml(builder.toString()));
        holder.setVisibility(R.id.tv_reply,getAdapter().getShowReply() ?  View.VISIBLE:View.GONE); // 隐藏回复
        holder.setVisibility(R.id.tv_link,getAdapter().isShowOrigin ?  View.VISIBLE:View.GONE);

        //回复点击
        if(getAdapter().getOnItemViewClickListener()!=null){
            // The listener receives the position captured at bind time.
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(),v,position));
        }
    }
}
