package fm.jiecao.jcvideoplayer_lib;

// Stand-in for JieCao 4.x's event log hook: 0 start, 3 pause, 4 resume, 6 completed, 101 start from thumb.
public interface JCBuriedPoint {
    void onEvent(int type, String url, int screen, Object... objects);
}
