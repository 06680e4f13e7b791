/*
 * Lists the labels of one city class and opens the post form for the label the user taps. onCreate
 * reads the class from the "params" extra, shows a plain ListView, registers with EventBus and
 * asks the presenter for the labels of the current site and that class. resultCityLable then fills
 * the list from the reply. A CityCommitFinish event closes the screen, and onDestroy ends the
 * EventBus registration.
 */
package com.solmelio.module_city.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.solmelio.module_city.params.CityCommitFinish;
import com.solmelio.module_city.params.CityLabelParams;
import com.solmelio.module_city.persenter.CityLabelPresenter;
import com.solmelio.module_city.response.CityClassResponse;
import com.solmelio.module_city.response.CityLabelResponse;
import com.solmelio.module_city.wapper.CityLabelWrapper;
import com.solmelio.gansu.dao.manager.AppConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** Picking the label of a new city post in its class; the form follows. */
public class CityLabelActivity extends AppCompatActivity implements CityLabelWrapper.View {
    private CityClassResponse.DataBean classBean;
    private CityLabelWrapper.Presenter presenter;
    private ListView list;

    public static void start(Activity activity, CityClassResponse.DataBean bean) {
        activity.startActivity(new Intent(activity, CityLabelActivity.class).putExtra("params", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start() puts the class under "params". Its id is read below with no null check, so the
        // extra must be present.
        classBean = (CityClassResponse.DataBean) getIntent().getSerializableExtra("params");
        setTitle("选择标签");
        list = new ListView(this);
        setContentView(list);
        // The registration lasts until onDestroy, so a finish event still reaches this screen
        // while the form opened from it is on top.
        EventBus.getDefault().register(this);
        presenter = new CityLabelPresenter(this, this);
        presenter.requestCityLabel(new CityLabelParams(AppConfigManager.getInstance().getConfig().getSiteId(), classBean.getId()));
    }

    @Override
    public void resultCityLable(CityLabelResponse response) {
        // A failed reply or null data gives an empty list, so the screen shows no rows instead of
        // throwing.
        List<CityLabelResponse.DataBean> labels = response.isSuccess() && response.getData() != null ? response.getData() : new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The names are built in the same order as the labels, so a row's position indexes its
        // label directly.
        for (CityLabelResponse.DataBean label : labels) names.add(label.getName());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // For example, tapping the third row passes labels.get(2), together with the class, to the
        // form.
        list.setOnItemClickListener((parent, view, position, id) -> CityCommitActivity.start(this, classBean, labels.get(position)));
    }

    /**
     * MAIN delivers the event on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CityCommitFinish finish) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(CityLabelWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
