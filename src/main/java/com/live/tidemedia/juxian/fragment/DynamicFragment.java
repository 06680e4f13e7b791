/*
 * Shows a paged feed in a LoadListView, fetched by HTTP GET from NetConstant.ACT_DYNAMIC with the
 * id argument and a min_id cursor kept in mPage. onViewCreated reads the arguments, starts the
 * first load and starts a repeating timer. Pull-to-refresh resets the cursor to 0, and load-more
 * reuses the cursor from the last reply. parseData turns each reply into rows: the first page
 * rebuilds the adapter with pinned entries first, and later pages append only the normal entries.
 * The timer reloads the first page every 10 seconds while the list is scrolled to its top.
 */
package com.live.tidemedia.juxian.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.live.tidemedia.juxian.LibLiveActivity;
import com.live.tidemedia.juxian.R;
import com.live.tidemedia.juxian.adapter.DynamicAdapter;
import com.live.tidemedia.juxian.bean.DynamicBean;
import com.live.tidemedia.juxian.bean.NetConstant;
import com.live.tidemedia.juxian.customListview.LoadListView;
import com.live.tidemedia.juxian.util.LogUtils;


import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.json.JSONObject;

public class DynamicFragment extends Fragment implements LoadListView.RLoadListener, LoadListView.ILoadListener {

    /**
     * Shared instance handed out by getDynamicFragment.
     */
    private static DynamicFragment dynamicFragment;
    /**
     * Cursor sent as min_id. A value of 0 means the first page. After each successful reply
     * parseData replaces it with that reply's min_id, so a reply carrying min_id 120 makes the
     * next load-more send 120.
     */
    private int mPage = 0;
    private ArrayAdapter<String> adapter;
    private LoadListView mListView;
    private LinkedList<String> listItems = null;//listView的数据集合
    private String[] mStrings = {"11111", "2222", "3333", "4444", "5555", "6666", "77777", "8888", "99999", "aaaaa", "bbbb", "cccc", "dddd", "eeee"};
    public static final int MORE_DATA_MAX_COUNT = 3;
    public int moreDataCount = 0;
    private DynamicAdapter mAdapter;
    /**
     * Rows shown by mAdapter. The adapter is built over this same list, so appending here and then
     * calling notifyDataSetChanged shows the new rows.
     */
    private List<DynamicBean.ListBean.ResultBean> mData;
    /**
     * Normal entries from the last successful reply, or null before any reply. onLoad fetches more
     * only while this is non-empty, so an empty page ends load-more.
     */
    private List<DynamicBean.ListBean.ResultBean> dynamiclist;
    private LibLiveActivity mActivity;
    /**
     * Periodic first-page reload task; startTimer creates it and stopTimer cancels it and sets it
     * to null.
     */
    TimerTask task;
    Timer timer;
    private boolean dropDown;
    private int id_2;
    private String token;
    private String session;
    /**
     * Creates the shared instance without arguments, so callers must set a bundle with id, token
     * and session before onViewCreated reads it.
     */
    public static DynamicFragment getDynamicFragment() {
        if (dynamicFragment == null)
            dynamicFragment = new DynamicFragment();
        return dynamicFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public DynamicFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host activity must be a LibLiveActivity. It is passed to DynamicAdapter and used for
        // error toasts.
        mActivity = (LibLiveActivity) getActivity();
        View view =  inflater.inflate(R.layout.jx_fragment_dynamic, container, false);
        return view;
    }

    /**
     * indext chooses the follow-up after the request ends. A value of 1 ends the pull-to-refresh,
     * 2 refreshes the adapter and ends load-more, and any other value (0 for the initial and timer
     * loads) adds nothing. Both follow-ups wait 1000 ms.
     */
    private void initData(int indext) {

        RequestParams params = new RequestParams(NetConstant.ACT_DYNAMIC);
        params.addParameter("id",id_2+"");
        params.addParameter("list_type","0");
        params.addParameter("min_id",mPage+"");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("请求地址:" + NetConstant.ACT_DYNAMIC + "\n" + "请求结果:" + result.toString());
                parseData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                LogUtils.e(ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                // xUtils calls onFinished after success or error, so the list's refresh or
                // load-more state is closed even when the request fails.
                if (indext == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.reflashComplete();
                        }
                    },1000);
                } else if (indext == 2) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Later pages are appended to mData in parseData without notifying the
                            // adapter, so the new rows appear only here.
                            mAdapter.notifyDataSetChanged();
                            mListView.loadCompleted();
                        }
                    },1000);

                }

            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // getArguments must not be null here, and id defaults to 0 when it is absent.
        id_2 = bundle.getInt("id");
        token = bundle.getString("token");
        session = bundle.getString("session");

        initView(view);

    }

    private void initView(View view) {

        mData = new ArrayList<>();
        mListView = (LoadListView) view.findViewById(R.id.list_dynamic);
        // This fragment receives both the load-more and the pull-to-refresh callbacks of the list.
        mListView.setInterface(this);
        mListView.setReflashInterface(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e("");
            }
        });

        // The first load runs with mPage still 0, so parseData takes the first-page branch and
        // creates the adapter.
        initData(0);
        startTimer();
    }


    @Override
    public void onRefresh() {
        // After a 1000 ms delay the cursor is reset, so the reply replaces all rows and builds a
        // new adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 0;
                initData(1);
            }
        }, 1000);
    }

    @Override
    public void onLoad() {

        // Load-more runs only if the last reply had normal entries. Otherwise the footer is simply
        // closed after 1000 ms.
        if (dynamiclist != null && !dynamiclist.isEmpty()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData(2);
                }
            },1000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.loadCompleted();
                }
            },1000);
        }

    }


    private void parseData(String result) {

        try {
            JSONObject object = new JSONObject(result);
            // A missing message or status field throws a JSONException, which is caught below. Any
            // status other than 200 shows the message as a long toast.
            String message = object.getString("message");
            int status = object.getInt("status");
            if (status == 200){

                DynamicBean msgBean = DynamicBean.objectFromData(result);
                dynamiclist = msgBean.getList().getResult();

                List<DynamicBean.ListBean.ResultBean> listBeans = msgBean.getList().getTop();

                // If either list is missing, the method returns without touching mData or mPage.
                if (dynamiclist == null || listBeans == null){
                    return;
                }

                // Entries from the top list are flagged as pinned before they are merged with the
                // normal entries.
                for (int i = 0;i < listBeans.size();i++){
                    listBeans.get(i).setTop(true);
                }

                // Pinned entries come first. For example, 2 pinned plus 10 normal entries give 12
                // rows on a first page.
                listBeans.addAll(dynamiclist);

                // A cursor of 0 means replace all rows. Otherwise only the normal entries are
                // appended and the pinned ones in this reply are dropped.
                if (mPage == 0){

                    mData.clear();
                    mData.addAll(listBeans);
                    mAdapter = new DynamicAdapter(mData,mActivity);
                    mListView.setAdapter(mAdapter);
                    mPage = msgBean.getMin_id();

                } else {
                    mData.addAll(dynamiclist);
                    mPage = msgBean.getMin_id();
                }

            } else {
                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels any existing timer and task and builds fresh ones. The first run comes 10000 ms
     * after this call, then one every 10000 ms.
     */
    private void startTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again, which is why both are thrown
        // away and rebuilt rather than reused.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the list work is posted to the
                    // view's UI thread.
                    mListView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reloads only when the first row is visible, so a list scrolled down
                            // is left as it is.
                            if (mListView.getFirstVisiblePosition() == 0){
                                // Resetting the cursor makes parseData replace the rows instead of
                                // appending them.
                                mPage = 0;
                                initData(0);
                            }
                        }
                    });

                }


            };
        }

        if (timer != null && task != null) {
            timer.schedule(task, 10000, 10000);
        }

    }

    /**
     * Safe to call when nothing is running. Both references are set to null so startTimer builds
     * new ones.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the periodic reloads once the fragment leaves its activity, so ticks no longer
        // reach the list.
        stopTimer();
    }
}
