package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Stand-in for JieCao 4.x's player base: url and state, reported to the event hook; nothing is decoded.
public abstract class JCVideoPlayer extends FrameLayout {
    protected static final int STATE_NORMAL = 0;
    protected static final int STATE_PREPARING = 1;
    static JCBuriedPoint buriedPoint;
    private static JCVideoPlayer current;
    protected int state = STATE_NORMAL;
    protected String url;
    protected int screen;
    protected Object[] objects = {};

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setJcBuriedPoint(JCBuriedPoint point) {
        buriedPoint = point;
    }

    /** Full screen would be left here; this stand-in never goes full screen. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (current != null) current.state = STATE_NORMAL;
        current = null;
    }

    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.screen = screen;
        this.objects = objects;
        state = STATE_NORMAL;
        return true;
    }

    protected void start(int event) {
        if (current != null && current != this) current.state = STATE_NORMAL;
        current = this;
        state = STATE_PREPARING;
        if (buriedPoint != null) buriedPoint.onEvent(event, url, screen, objects);
    }

    /** Milliseconds of the video; 0 while nothing is decoded. */
    public int getDuration() {
        return 0;
    }

    /** Would turn the player to full screen as the device turns; this stand-in stays as it is. */
    public static class JCAutoFullscreenListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
