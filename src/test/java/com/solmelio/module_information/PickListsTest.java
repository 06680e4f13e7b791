/*
 * Checks three pickers in isolation under Robolectric: a radio list, a column list and a tree,
 * each reporting the chosen entry through a callback. Each test places its widget in a plain
 * AppCompatActivity and presses an entry by its text. It then checks both what the callback stored
 * in picked and what the widget marks as chosen.
 */
package com.solmelio.module_information;

import static com.solmelio.gansu.me.Screens.find;
import static com.solmelio.gansu.me.Screens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.dao.model.response.sxpolitics.sxGovBase;
import com.solmelio.module_information.adapter.LeaveColumnAdapter;
import com.solmelio.module_information.adapter.RadioAdapter;
import com.solmelio.module_information.adapter.TreeViewHolder;
import com.solmelio.module_information.entity.RadioItem;
import com.solmelio.module_information.widget.DirectoryNodeBinder;
import com.solmelio.module_information.widget.DirectoryTree;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Picking one entry of a list or a tree, as the message board's forms offer them. */
@RunWith(RobolectricTestRunner.class)
public class PickListsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity and
     * picked slot.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * A one-element array lets the callback lambdas, which may only capture effectively final
     * variables, record the picked item.
     */
    private final Object[] picked = new Object[1];

    @After
    public void tearDown() {
        // Runs any main-looper work still queued after the test's last press.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shows the adapter in a vertical RecyclerView as the whole content. The looper is then idled
     * so layout runs and rows exist before anything is pressed by text.
     */
    private void show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void radioListPicksOneOption() {
        RadioItem first = new RadioItem();
        first.setTitle("咨询");
        RadioItem second = new RadioItem();
        second.setTitle("投诉");
        RadioAdapter adapter = new RadioAdapter(activity, item -> picked[0] = item);
        adapter.addAll(Arrays.asList(first, second));
        show(adapter);
        press(activity.getWindow().getDecorView(), "投诉");
        // Pressing the second option must pass that same object to the callback and check its
        // RadioButton.
        assertSame(second, picked[0]);
        assertTrue(((android.widget.RadioButton) find(activity.getWindow().getDecorView(), "投诉")).isChecked());
    }

    @Test
    public void columnListPicksOneColumn() {
        sxGovBase city = new sxGovBase();
        city.setName("市政府");
        sxGovBase traffic = new sxGovBase();
        traffic.setName("交通局");
        LeaveColumnAdapter adapter = new LeaveColumnAdapter(activity, Arrays.asList(city, traffic), item -> picked[0] = item);
        show(adapter);
        press(activity.getWindow().getDecorView(), "交通局");
        assertSame(traffic, picked[0]);
        // The adapter records the pressed position, 1 for 交通局.
        assertEquals(1, adapter.getmSelectedItem());
    }

    @Test
    public void treeDialogMarksOpenEntriesAndPicksALastLevelOne() {
        // Builds by hand the layout TreeViewHolder takes: an image view with id tv and a
        // RecyclerView with id recyclerView, given a 600x800 size so its rows get laid out.
        LinearLayout content = new LinearLayout(activity);
        ImageView tv = new ImageView(activity);
        tv.setId(R.id.tv);
        RecyclerView list = new RecyclerView(activity);
        list.setId(R.id.recyclerView);
        content.addView(tv);
        content.addView(list, new LinearLayout.LayoutParams(600, 800));
        TreeViewHolder tree = new TreeViewHolder(content);
        tree.setListener(id -> picked[0] = id);
        // 市直部门 is built with false and 交通局 with true. Pressing the first must only set the static
        // DirectoryNodeBinder.selectedItem, while pressing the second must report its id 2 to the
        // listener.
        DirectoryTree.Item offices = new DirectoryTree.Item(1, "市直部门", false);
        tree.initData(Arrays.asList(offices, new DirectoryTree.Item(2, "交通局", true)));
        tree.multipleDialog(activity);
        // The idle after multipleDialog lets its views attach before pressing.
        shadowOf(Looper.getMainLooper()).idle();
        press(activity.getWindow().getDecorView(), "市直部门");
        assertSame(offices, DirectoryNodeBinder.selectedItem);
        press(activity.getWindow().getDecorView(), "交通局");
        assertEquals(2, picked[0]);
    }
}
