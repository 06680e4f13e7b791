/*
 * Plays a panoramic video from the routed "url" argument in a SphereSurfaceView. onCreateView
 * binds the view, injects the ARouter arguments and then builds the player in loadData, so both
 * the player and url are ready before onStart and onResume use them. Playback starts in onStart
 * when url is not empty, onResume turns on gyroscope control, and onStop stops the player.
 */
package com.solmelio.gansu.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hhqj.player.SpherePlayer;
import com.hhqj.player.SphereSurfaceView;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

@Route(path = "/mains/AllVideoFragment")
public class AllVideoFragment extends BaseFragment {

    @BindView(R2.id.ssv)
    SphereSurfaceView ssv;
    Unbinder unbinder;
    private SpherePlayer player;
    @Autowired(name = "url")
    String url;

    @SuppressLint("ClickableViewAccessibility")
    protected void loadData() {
        // The player wraps the bound ssv, so this must run after ButterKnife.bind in onCreateView,
        // or it would get a null view.
        player = new SpherePlayer(ssv);
        //设置监听
        player.setEventListener(new SpherePlayer.EventListener() {
            @Override
            public void onError(int category, String message) {
            }
        });

        //触屏事件交给全景播放器处理，返回false不消费事件
        ssv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_all_video, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Injection fills url from the arguments and must come before onStart reads it.
        ARouter.getInstance().inject(this);
        loadData();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setGyroEnable(true, getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null or empty url skips play, so the sphere view stays without video.
        if (!TextUtils.isEmpty(url)) {
            player.play(url);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here and starting in onStart means each return to the foreground calls play
        // again with the same url.
        player.stop();
    }


}
