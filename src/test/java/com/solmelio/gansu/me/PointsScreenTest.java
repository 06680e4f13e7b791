package com.solmelio.gansu.me;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.me.activity.IntegralDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointsScreenTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        screens.signIn("u1001");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void showsPointsAndTheirRecords() throws Exception {
        ARouter.getInstance().build("/me/activity/IntegralDetailActivity").navigation();
        IntegralDetailActivity screen = screens.next(IntegralDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        screens.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return text(list).contains("我的积分：");
        });
        assertTrue(text(list), text(list).contains("我的积分：65|每日登录|2026-12-14 08:00:00|+5|阅读新闻|2026-12-13 21:10:00|+2|"));
    }
}
