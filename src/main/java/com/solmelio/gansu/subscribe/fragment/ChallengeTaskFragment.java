/*
 * Built through newInstance with a task list in its arguments, it renders that list when the view
 * is created, inflating one numbered row per task into a LinearLayout. With no arguments, a null
 * list or an empty one, it shows the no-task message instead and adds no rows.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeTaskBean;
import com.solmelio.gansu.subscribe.R;

import java.util.ArrayList;

/** The tasks of a video challenge, one row each: what to shoot and how. */
public class ChallengeTaskFragment extends BaseFragment {

    public static ChallengeTaskFragment newInstance(ArrayList<ChallengeTaskBean> tasks) {
        ChallengeTaskFragment fragment = new ChallengeTaskFragment();
        Bundle bundle = new Bundle();
        // Stored under "data", the key that onCreateView reads back.
        bundle.putParcelableArrayList("data", tasks);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_task, container, false);
        LinearLayout list = view.findViewById(R.id.task_list);
        // Covers a fragment created without newInstance, which has no arguments.
        ArrayList<ChallengeTaskBean> tasks = getArguments() == null ? null : getArguments().getParcelableArrayList("data");
        if (tasks == null || tasks.isEmpty()) {
            view.findViewById(R.id.tv_no_task).setVisibility(View.VISIBLE);
            return view;
        }
        for (int i = 0; i < tasks.size(); i++) {
            // Numbering starts at 1: the first task shows as "1. " followed by its title, the
            // third as "3. ".
            View row = inflater.inflate(R.layout.item_challenge_task, list, false);
            ((TextView) row.findViewById(R.id.task_title)).setText((i + 1) + ". " + tasks.get(i).getTitle());
            ((TextView) row.findViewById(R.id.task_content)).setText(tasks.get(i).getContent());
            list.addView(row);
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
