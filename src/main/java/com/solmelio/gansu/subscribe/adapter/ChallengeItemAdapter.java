/*
 * Inflates one challenge-entry layout per row and fills it from a ChallengeItemBean: the small
 * cover image, the title, the media name and the praise count. Only creating and binding rows is
 * done here; the items reach onBindData from BaseRecyclerAdapter.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeItemBean;
import com.solmelio.gansu.subscribe.R;

/** The entries of a video challenge as a grid of covers with title, author and praise count. */
public class ChallengeItemAdapter extends BaseRecyclerAdapter<ChallengeItemBean, BaseViewHolder> {

    public ChallengeItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the RecyclerView adds it itself and the
        // parent's layout params apply.
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_challenge_video, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, ChallengeItemBean item, int position) {
        ImageLoader2.loadImage(holder.getImageView(R.id.iv_cover), item.getmCoverImg_s());
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_name).setText(item.getMediaName());
        // The count is turned into a String first, because setText with a plain int would treat it
        // as a string resource id.
        holder.getTextView(R.id.tv_praise).setText(String.valueOf(item.getPraiseCount()));
    }
}
