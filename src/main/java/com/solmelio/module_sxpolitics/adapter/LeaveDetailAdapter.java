/*
 * Shows each answer of a question detail as an item_leave_answer row. Holder looks up the three
 * text views once per created row, so binding only sets text.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;
import com.solmelio.module_sxpolitics.R;

import java.util.List;

/** The official answers to a question: who answered, the answer and its date. */
public class LeaveDetailAdapter extends RecyclerView.Adapter<LeaveDetailAdapter.Holder> {
    private final Context context;
    /**
     * The caller's list itself, not a copy; the adapter never changes it, so after the caller
     * edits it a notify call is needed for the rows to follow.
     */
    private final List<GovDetailResponse.DataBean> data;

    public LeaveDetailAdapter(Context context, List<GovDetailResponse.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_leave_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GovDetailResponse.DataBean answer = data.get(position);
        // The nickname is prefixed with "答：" (answer:), so a nickname "X" shows as "答：X".
        holder.name.setText("答：" + answer.getNickname());
        holder.content.setText(answer.getContent());
        holder.time.setText(answer.getDateline());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final TextView time;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_answer_name);
            content = view.findViewById(R.id.tv_answer_content);
            time = view.findViewById(R.id.tv_answer_time);
        }
    }
}
