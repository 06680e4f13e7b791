/*
 * Binds one media comment row from a MediaCommentResult. It loads the avatar with type 3 and a
 * circle placeholder, and shows the user name and formatted creation time. The content is set as
 * is, with no reply prefix. The link view follows the adapter's isShowOrigin flag. The reply
 * view's visibility is not set here, but its clicks go to the adapter's listener with the row
 * position.
 */
package com.solmelio.gansu.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsCommentListAdapter;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;

public class MediaCommentListHolder extends RecyclerViewHolder<NewsCommentListAdapter, BaseViewHolder, MediaCommentResult> {

    ImageView iv;

    public MediaCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void bindData(BaseViewHolder holder, MediaCommentResult item, int position) {

        iv = holder.getImageView(R.id.iv_logo);
        ImageLoader2.loadImageWithPlaceholder(3,holder.getContext(),iv,item.getUserPortrait(),R.drawable.ic_circle_replace,R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_user, item.getUserName());
        holder.setText(R.id.tv_date, DateUtil.formatTime(item.getCreateTime(), true));

        // The String overload sets the content without HTML parsing.
        holder.setExpandableTextViewText(R.id.tv_content, item.getContent());
        holder.setVisibility(R.id.tv_link,getAdapter().isShowOrigin ?  View.VISIBLE:View.GONE);

        //回复点击
        if(getAdapter().getOnItemViewClickListener()!=null){
            // The listener receives the position captured at bind time.
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(),v,position));
        }
    }
}
