/*
 * Binds each comment row from item_news_comment: the user, the date, and the comment as expandable
 * text. When the comment answers someone, the text is prefixed with "回复" and that name. The reply
 * button reports a tap with its row position through the base adapter's item-view listener.
 */
package com.solmelio.module_city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.module_city.R;
import com.solmelio.module_city.response.CityCommitListResponse;

/** The comments of a city post; a tap on a row's reply goes to the item-view listener. */
public class CityNewsCommentListAdapter extends BaseRecyclerAdapter<CityCommitListResponse.DataBean.ListBean, BaseViewHolder> {
    private int type;

    public CityNewsCommentListAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_news_comment, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CityCommitListResponse.DataBean.ListBean item, int position) {
        // For example, replytoName "A" and comment "hi" give "回复A：hi". A null or empty name gives
        // no prefix.
        String reply = TextUtils.isEmpty(item.getReplytoName()) ? "" : "回复" + item.getReplytoName() + "：";
        holder.setText(R.id.tv_user, item.getUsername())
                .setText(R.id.tv_date, item.getCreated())
                .setExpandableTextViewText(R.id.tv_content, reply + item.getComment());
        // The listener is checked when the row is bound, so a listener set later only reaches rows
        // bound after that.
        if (getOnItemViewClickListener() != null) {
            // The position is captured at bind time and handed to itemViewClick along with the
            // tapped view.
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getOnItemViewClickListener().itemViewClick(this, v, position));
        }
    }
}
