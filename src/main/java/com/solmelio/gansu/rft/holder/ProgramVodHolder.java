/*
 * Binds any of five bean types to the same row layout by testing the item's runtime type in turn
 * and filling a title line, a second line and an optional cover. The cover view is shown only when
 * the item's type has a cover field and its value is non-null. An item of none of these types
 * leaves the two texts as the reused row had them and hides the cover.
 */
package com.solmelio.gansu.rft.holder;

import android.view.View;

import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.EPGBean;
import com.solmelio.gansu.dao.model.response.rtf.MessageBean;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.ProgramVodAdapter;

/** One row of a radio or TV list, by what it shows. */
public class ProgramVodHolder extends RecyclerViewHolder<ProgramVodAdapter, BaseViewHolder, Object> {

    public ProgramVodHolder(ProgramVodAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, Object item, int position) {
        // Stays null for EPG and message items, which have no cover, so the image view is hidden
        // for them.
        String cover = null;
        if (item instanceof RTFLiveBean) {
            cover = ((RTFLiveBean) item).getCoverImg();
            show(holder, ((RTFLiveBean) item).getChannelName(), ((RTFLiveBean) item).getTitle());
        } else if (item instanceof ProgramBean) {
            cover = ((ProgramBean) item).getCover();
            show(holder, ((ProgramBean) item).getProgramName(), ((ProgramBean) item).getCreatetime());
        } else if (item instanceof EPGBean) {
            show(holder, ((EPGBean) item).getTitle(), ((EPGBean) item).getStartTime());
        } else if (item instanceof VodProgramBean) {
            cover = ((VodProgramBean) item).getCoverImg();
            show(holder, ((VodProgramBean) item).getTitle(), ((VodProgramBean) item).getSummary());
        } else if (item instanceof MessageBean) {
            // A message row shows the nickname and the content joined by a full-width colon, with
            // the creation time on the second line.
            show(holder, ((MessageBean) item).getNickName() + "：" + ((MessageBean) item).getContent(), ((MessageBean) item).getCreatetime());
        }
        // Visibility is set on every bind, not only when a cover exists, because a reused row
        // could otherwise still show the image of an earlier item.
        holder.setVisibility(R.id.iv_rft_cover, cover == null ? View.GONE : View.VISIBLE);
        if (cover != null) {
            holder.setImgView(R.id.iv_rft_cover, cover);
        }
    }

    private static void show(BaseViewHolder holder, String title, String line) {
        holder.setText(R.id.tv_rft_title, title);
        holder.setText(R.id.tv_rft_line, line);
    }
}
