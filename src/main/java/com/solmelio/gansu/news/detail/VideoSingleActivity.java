/*
 * Plays a single video given by the videoUrl extra. initData injects the extras, wires the back
 * icon and calls initVideo, which hides the player's controls, sets the source, installs an event
 * logger and starts playback. The logger turns player events into EventBus posts, some delayed by
 * 2.5 s. An accelerometer listener for auto fullscreen is registered in onResume and unregistered
 * in onPause. All videos are released on both pause and destroy.
 */
package com.solmelio.gansu.news.detail;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.VideoBuriedPointLogger;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.events.VideoEvent;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 单视频播放详情页
 */
@Route(path = "/news/videoSingleDetail")
public class VideoSingleActivity extends BaseActivity {

    @BindView(R2.id.ivBack)
    ImageView ivBack;
    @BindView(R2.id.video)
    JCVideoPlayerStandard jcVideoPlayer;
    /**
     * Used as the player's source in initVideo; must be injected before that call.
     */
    @Autowired
    String videoUrl;
    @Autowired
    String videoTitle;

    /**
     * Both this field and sensorManager are assigned only in initVideo. onResume and onPause
     * dereference them, so initVideo has to have run before the activity resumes.
     */
    JCVideoPlayer.JCAutoFullscreenListener autoFullscreenListener;
    SensorManager sensorManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_single;
    }

    @Override
    protected void initData() {
        // Fills videoUrl from the current intent before initVideo reads it.
        ARouter.getInstance().inject(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initVideo();
    }

    private void initVideo() {
        jcVideoPlayer.backButton.setVisibility(View.GONE);
        // Hides all seven control views the player exposes through this call, together with the
        // back button and bottom bar, leaving a bare video.
        jcVideoPlayer.setAllControlsVisible(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        jcVideoPlayer.bottomProgressBar.setVisibility(View.GONE);
        // The player is given an empty title; videoTitle is not passed on.
        jcVideoPlayer.setUp(videoUrl, 0, "");
        jcVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        autoFullscreenListener = new JCVideoPlayer.JCAutoFullscreenListener();
        // Installed through a static call, so the logger is set player-wide rather than on this
        // instance alone, and it is set again on each initVideo.
        JCVideoPlayer.setJcBuriedPoint(new VideoBuriedPointLogger() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                // Read when the event fires; it falls back to 0 if the player reference is gone.
                int duration = jcVideoPlayer != null ? jcVideoPlayer.getDuration() : 0;
                switch (type) {
                    case 0://视频开始播放
                        Log.i("Buried_Point", "ON_CLICK_START_ICON" + " title is : " +
                                (objects.length != 0 ? objects[0] : "")
                                + " url is : " + url + " screen is : " + screen);
                        if (jcVideoPlayer != null) {
                            // The duration is read again inside the delayed task, 2500 ms later,
                            // rather than the value read when the event fired being reused.
                            jcVideoPlayer.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new VideoEvent("singleVideo", jcVideoPlayer != null ? jcVideoPlayer.getDuration() : 0));

                                }
                            }, 2500);
                        }
                        break;
                    case 101: //视频重新播放
                        // Same delayed post as the start case, scheduled on a new Handler bound to
                        // the calling thread's looper instead of on the view.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new VideoEvent("singleVideo", jcVideoPlayer != null ? jcVideoPlayer.getDuration() : 0));
                            }
                        }, 2500);
                        Log.i("Buried_Point", "ON_CLICK_START_THUMB" + " title is : " +
                                (objects.length != 0 ? objects[0] : "")
                                + " url is : " + url + " screen is : " + screen);
                        break;
                    case 3: //视频暂停播放
                        // A pause posts the "singleVideo_false" tag with the current duration; a
                        // resume (case 4) posts "singleVideo" again.
                        EventBus.getDefault().post(new VideoEvent("singleVideo_false", duration));
                        Log.i("Buried_Point", "ON_CLICK_PAUSE" + " title is : " +
                                (objects.length != 0 ? objects[0] : "")
                                + " url is : " + url + " screen is : " + screen);
                        break;
                    case 4://视频再次播放
                        EventBus.getDefault().post(new VideoEvent("singleVideo", duration));
                        Log.i("Buried_Point", "ON_CLICK_RESUME" + " title is : " +
                                (objects.length != 0 ? objects[0] : "")
                                + " url is : " + url + " screen is : " + screen);
                        break;
                    case 6: //视频播放完成
                        // Completion is announced twice: once as a plain string and once as a
                        // VideoEvent with the duration.
                        EventBus.getDefault().post("singleVideoComplete");
                        EventBus.getDefault().post(new VideoEvent("singleVideoComplete", duration));
                        Log.i("Buried_Point", "ON_AUTO_COMPLETE" + " title is : " +
                                (objects.length != 0 ? objects[0] : "")
                                + " url is : " + url + " screen is : " + screen);
                        break;
                    default:
                        Log.i("Buried_Point", "unknow");
                }
            }
        });
        // Starts playback right away, without waiting for a tap.
        jcVideoPlayer.startPlayLocic();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed so that injection in initData reads the new intent's videoUrl instead of the old
        // one.
        setIntent(intent);
        initData();
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(autoFullscreenListener);
        // Because videos are released here and onResume only re-registers the sensor, playback
        // does not resume by itself when the user returns.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Re-registers the auto-fullscreen listener at normal sensor rate; it pairs with the
        // unregister in onPause.
        sensorManager.registerListener(autoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }
}
