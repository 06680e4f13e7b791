/*
 * Splits the parcelled ChannelListResult into mine and more, then rebuilds both lists of TextView
 * rows through show() after every move. move flips isDefaultSub and shifts the bean from one list
 * to the end of the other. finish() is where the events are posted, and both leftBtn and a tapped
 * channel end there.
 */
package com.solmelio.gansu.main.channel;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.events.ChannelListChangeEvent;
import com.solmelio.gansu.dao.model.events.ChannelSelectEvent;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's channel manager: the subscribed channels (fixed or isDefaultSub), of which a tap
 * opens one and a long press moves a non-fixed one out, and the others, of which a tap adds one
 * at the end. Leaving hands the changed list to MainFragment (ChannelListChangeEvent), then the
 * tapped channel (ChannelSelectEvent).
 */
@Route(path = "/news/changeChannel")
public class ChannelManagerActivity extends BaseActivity {
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.ll_mine_channels)
    LinearLayout llMine;
    @BindView(R2.id.ll_more_channels)
    LinearLayout llMore;

    /**
     * mine keeps the incoming order of the subscribed channels and grows at its end when one is
     * added, while more holds the rest.
     */
    private final List<ChannelBean> mine = new ArrayList<>();
    private final List<ChannelBean> more = new ArrayList<>();
    /**
     * Set by any move and cleared once the list has been posted.
     */
    private boolean changed;
    /**
     * The channel tapped in mine, posted after the list change.
     */
    private ChannelBean selected;

    @Override
    protected int getContentView() {
        return R.layout.activity_channel_manager;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // The caller must put a ChannelListResult under "channel".
        ChannelListResult result = getIntent().getParcelableExtra("channel");
        // A channel goes to mine if it is fixed or subscribed by default. For example, isFixed 0
        // with isDefaultSub 1 goes to mine, and both 0 goes to more.
        for (ChannelBean bean : result.getList()) {
            (bean.getIsFixed() == 1 || bean.getIsDefaultSub() == 1 ? mine : more).add(bean);
        }
        leftBtn.setOnClickListener(v -> finish());
        show();
    }

    private void show() {
        // Both lists are cleared and rebuilt from scratch, so each row's listeners capture the
        // list the bean is in now.
        llMine.removeAllViews();
        llMore.removeAllViews();
        for (ChannelBean bean : mine) {
            TextView row = row(llMine, bean);
            row.setOnClickListener(v -> {
                selected = bean;
                finish();
            });
            // Fixed channels get no long press, so they can never leave mine.
            if (bean.getIsFixed() != 1) {
                // A long press unsubscribes: isDefaultSub becomes 0 and the bean moves to the end
                // of more.
                row.setOnLongClickListener(v -> move(bean, 0, mine, more));
            }
        }
        for (ChannelBean bean : more) {
            // A tap subscribes: isDefaultSub becomes 1 and the bean joins the end of mine.
            row(llMore, bean).setOnClickListener(v -> move(bean, 1, more, mine));
        }
    }

    private TextView row(LinearLayout list, ChannelBean bean) {
        TextView row = new TextView(this);
        row.setText(bean.getName());
        row.setTextSize(15);
        row.setTextColor(getResources().getColor(R.color.color_22));
        // setPadding takes raw pixels, so this spacing is not scaled for screen density.
        row.setPadding(0, 24, 0, 24);
        list.addView(row);
        return row;
    }

    /**
     * Returns true so the long press counts as consumed and no click fires after it. The rows are
     * rebuilt because the moved bean's old row still holds listeners for its former list.
     */
    private boolean move(ChannelBean bean, int subscribed, List<ChannelBean> from, List<ChannelBean> to) {
        bean.setIsDefaultSub(subscribed);
        from.remove(bean);
        to.add(bean);
        changed = true;
        show();
        return true;
    }

    @Override
    public void finish() {
        if (changed) {
            // The posted list is mine followed by more. For example, mine [A, B] and more [C] post
            // [A, B, C].
            List<ChannelBean> all = new ArrayList<>(mine);
            all.addAll(more);
            EventBus.getDefault().post(new ChannelListChangeEvent(all));
            // Cleared so a repeated finish() does not post the same change twice.
            changed = false;
        }
        // Posted second, so from this sender the list change always comes before the selection.
        if (selected != null) {
            EventBus.getDefault().post(new ChannelSelectEvent(selected));
        }
        super.finish();
    }
}
