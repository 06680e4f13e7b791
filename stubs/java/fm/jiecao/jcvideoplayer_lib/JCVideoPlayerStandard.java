package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// Stand-in for JieCao 4.x's standard player: a black surface with its thumb, title bar, start button and progress bars.
public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView backButton;
    public ProgressBar bottomProgressBar;
    public ImageView thumbImageView;
    public TextView titleTextView;
    public ImageView startButton;
    public ProgressBar loadingProgressBar;
    public LinearLayout topContainer;
    public LinearLayout bottomContainer;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        topContainer = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        topContainer.addView(backButton);
        topContainer.addView(titleTextView);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        // The start button only marks the player as preparing and reports event 0, whereas
        // JieCao's player opens the media and plays it; nothing here ever plays or finishes.
        startButton.setOnClickListener(v -> {
            if (state == STATE_NORMAL) start(0);
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingProgressBar = new ProgressBar(context);
        loadingProgressBar.setVisibility(GONE);
        addView(loadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bottomContainer = new LinearLayout(context);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 4, Gravity.BOTTOM));
    }

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        titleTextView.setText(objects.length > 0 ? String.valueOf(objects[0]) : "");
        return super.setUp(url, screen, objects);
    }

    /**
     * The coverImg argument is ignored here, whereas JieCao's standard player applies it to its
     * cover image view.
     */
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int coverImg, int bottomPro) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
    }

    /** Starts as if the start button was pressed (the library's own spelling). */
    public void startPlayLocic() {
        if (state == STATE_NORMAL) start(0);
    }
}
