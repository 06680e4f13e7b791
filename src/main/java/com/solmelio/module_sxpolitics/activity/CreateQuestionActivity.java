/*
 * Builds a screen for writing a question to a leader: a title, a content of more than 30
 * characters and up to three photos, which it passes on to LeaveMsgCommitActivity. Intent extras
 * choose one of two modes. The list mode gets leader entries and a selected index; the detail mode
 * gets one existing record, fills the fields from it and fetches the leader list through
 * CreateQuestionPresenter. Local photos are uploaded one by one through the presenter, and the
 * returned paths are gathered in listPic, which PhotoAdapter shows. The activity registers with
 * EventBus in onCreate, unregisters in onDestroy, and closes itself when a "CommitFinish" string
 * event arrives.
 */
package com.solmelio.module_sxpolitics.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;
import com.solmelio.gansu.dao.presenter.sxpolitics.CreateQuestionPresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.CreateQuestionWrapper;
import com.solmelio.module_sxpolitics.Listener.RecyclerItemClickListener;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.UploadPicModel;
import com.solmelio.module_sxpolitics.adapter.PhotoAdapter;
import com.solmelio.module_sxpolitics.widget.BottomListDialogFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateQuestionActivity extends BaseActivity implements CreateQuestionWrapper.View {

    /**
     * Rendered through Html.fromHtml so that the rules title shows underlined; tapping this text
     * opens ProtocolActivity.
     */
    private String html = "我已阅读并同意 <u>《留言提问规则》</u>";
    @BindView(R2.id.btn_from)
    FancyButton btnFrom;
    @BindView(R2.id.btn_protocol)
    TextView btnProtocol;
    @BindView(R2.id.et_title)
    MaterialEditText etTitle;
    @BindView(R2.id.et_content)
    MaterialEditText etContent;
    @BindView(R2.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R2.id.tv_text_clean)
    TextView tvTextClean;
    @BindView(R2.id.tv_leaderName)
    TextView tvLeaderName;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.button_one_photo)
    TextView buttonOnePhoto;
    @BindView(R2.id.nav_main_back)
    ImageButton navMainBack;
    @BindView(R2.id.nav_main_search)
    ImageButton navMainSearch;
    @BindView(R2.id.nav_main_right)
    ImageButton navMainRight;
    @BindView(R2.id.header_detail)
    RelativeLayout headerDetail;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;

    private CreateQuestionPresenter presenter;
    /**
     * Leader entries whose indexes line up with listCommitQuestionPerson, so one dialog position
     * picks both the label and the fid.
     */
    private List<BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean> personBeanList;
    private PhotoAdapter photoAdapter;
    private int mCheckoutPosition = 0;
    private String leaderName = "";
    private String leaderId = "";
    /**
     * Display labels, one per entry in personBeanList, filled either in initData or in
     * handleBoradLeader.
     */
    private ArrayList<String> listCommitQuestionPerson = new ArrayList<>();
    /**
     * Shared with PhotoAdapter as its data, so every change here is followed by
     * notifyDataSetChanged; it holds remote URLs and upload result paths.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * Replaced in initData by the "detaildata" extra, which is null in list mode; that nullness
     * later picks which LeaveMsgCommitActivity.start overload runs.
     */
    private GovDetailResponse.DataBean mDetailData = new GovDetailResponse.DataBean();
    public BoradLeaderResponse.DataBeanX allData;
    /**
     * Tracks whether the text watcher last enabled the submit button.
     */
    private boolean able = false;
    private String token = "";

    private String themeColor;

    @Override
    protected int getContentView() {
        return R.layout.activity_create_question;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        themeColor = AppConfigManager.getInstance().getThemeColor();
    }

    @Override
    protected void initData() {
        themeColor = AppConfigManager.getInstance().getThemeColor();
        if (presenter == null)
            presenter = new CreateQuestionPresenter(mContext, this);
        // The title depends on the siteID metadata; onPage applies the same test, so the analytics
        // title matches the toolbar.
        if (AppConfig.getMetaData("siteID").equals("251") || AppConfig.getMetaData("siteID").equals("192")) {
            toolbarTitle.setText("我要爆料");
        } else {
            toolbarTitle.setText("我要提问");
        }
        // Paired with onPage(false) in onDestroy.
        onPage(true);
        personBeanList = getIntent().getParcelableArrayListExtra("personBean");
        mCheckoutPosition = getIntent().getIntExtra("position", 0);
        mDetailData = getIntent().getParcelableExtra("detaildata");
        // A non-empty leader list means list mode. For example, with 3 entries and position 1,
        // entry 1 gives leaderName and leaderId, and all 3 labels go into the dialog list.
        if (personBeanList != null && personBeanList.size() != 0) {
            leaderName = personBeanList.get(mCheckoutPosition).getLeaderposition();
            leaderId = personBeanList.get(mCheckoutPosition).getFid();
            for (int i = 0; i < personBeanList.size(); i++) {
                listCommitQuestionPerson.add(personBeanList.get(i).getLeaderposition());
            }

            photoAdapter = new PhotoAdapter(CreateQuestionActivity.this, listPic, 1);
        } else if (mDetailData != null) {
            photoAdapter = new PhotoAdapter(CreateQuestionActivity.this, listPic, 0);
            // Runs after the adapter is created because resetView calls
            // photoAdapter.notifyDataSetChanged.
            resetView();
            CommonParams params = new CommonParams();
            // The leader list comes back asynchronously in handleBoradLeader; until then the
            // selection dialog has no entries.
            presenter.requestBoradLeader(params);

            // listPic has just been filled by resetView from the record's attachments.
            if (listPic.size() > 0) {
                buttonOnePhoto.setVisibility(View.GONE);
            } else {
                buttonOnePhoto.setVisibility(View.VISIBLE);
            }
        }

        initView();
        initListener();

        // Photos are laid out as a four-column vertical staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapter);

        //Touch Event Of RecyclerView
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(CreateQuestionActivity.this,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // View type 1 opens the picker with the current listPic preselected, a
                        // limit of 3 and the camera enabled; any other item opens a preview at
                        // that position. Both results come back in onActivityResult.
                        if (photoAdapter.getItemViewType(position) == 1) {
                            PhotoPicker.builder()
                                    .setPhotoCount(3)
                                    .setShowCamera(true)
                                    .setPreviewEnabled(false)
                                    .setSelected(listPic)
                                    .start(CreateQuestionActivity.this);

                        } else {
                            PhotoPreview.builder().setPhotos(listPic).setCurrentItem(position).start(CreateQuestionActivity.this);
                        }
                    }
                }
        ) {
        });
    }

    private void initView() {
        btnProtocol.setText(Html.fromHtml(html));
        // In list mode with no entries, leaderName stays "" and the label shows only the prefix.
        tvLeaderName.setText("问：" + leaderName);
    }

    private void initListener() {
        btnProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolActivity.start(CreateQuestionActivity.this);
            }
        });

        buttonOnePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .start(CreateQuestionActivity.this);
            }
        });

        btnFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is ignored unless the content has at least 31 characters; 30
                // characters returns silently. The title must also be non-empty.
                if (TextUtils.isEmpty(tvLeaderName.getText().toString()) ||
                        TextUtils.isEmpty(etTitle.getText().toString()) ||
                        etContent.getText().toString().length() <= 30) {
                    return;
                }
                // In detail mode the original record goes along with the new text so the next
                // screen has it.
                if (mDetailData != null) {
                    LeaveMsgCommitActivity.start(CreateQuestionActivity.this, etContent.getText().toString(),
                            etTitle.getText().toString(), leaderId, listPic, mDetailData);
                } else {
                    LeaveMsgCommitActivity.start(CreateQuestionActivity.this, etContent.getText().toString(),
                            etTitle.getText().toString(), leaderId, listPic);
                }
            }
        });

        navMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTextClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
            }
        });

        tvLeaderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen dialog position indexes both listCommitQuestionPerson and
                // personBeanList, which relies on the two lists being filled in the same order.
                new BottomListDialogFragment().show(getSupportFragmentManager(), "CreateQuestionActivity", listCommitQuestionPerson, new BottomListDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View view, int checkoutPosition) {
                        leaderName = listCommitQuestionPerson.get(checkoutPosition);
                        leaderId = personBeanList.get(checkoutPosition).getFid();
                        tvLeaderName.setText("问：" + leaderName);
                    }
                });
            }
        });

        // One watcher serves both fields, but its enable rule only checks the leader label and the
        // content length; an empty title is caught only by the submit guard.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(tvLeaderName.getText().toString()) ||
                        etContent.getText().toString().length() <= 30) {
                    btnFrom.setBackgroundColor(getResources().getColor(R.color.grey_600));
                    btnFrom.setClickable(false);
                    able = false;
                } else {
                    // With the festival skin a fixed red replaces the configured theme color;
                    // resetView makes the same choice.
                    if (SkinTypeUtils.isFestival(CreateQuestionActivity.this)) {
                        btnFrom.setBackgroundColor(Color.parseColor("#e9252c"));
                    } else {
                        btnFrom.setBackgroundColor(Color.parseColor(themeColor));
                    }

                    btnFrom.setClickable(true);
                    able = true;
                }
                // The counter shows the current length against 1000, for example "45/1000"; this
                // code does not enforce that number.
                tvTextNum.setText(etContent.getText().toString().length() + "/1000");
            }
        };
        etTitle.addTextChangedListener(textWatcher);
        etContent.addTextChangedListener(textWatcher);
    }

    /**
     * Fills the form from the record being edited. The attachment list is parsed as a JSON array
     * of UploadPicModel, and each small-picture URL goes into listPic.
     */
    private void resetView() {
        leaderName = mDetailData.getForumname();
        leaderId = mDetailData.getFid();
        tvLeaderName.setText("问：" + leaderName);
        etTitle.setText(mDetailData.getSubject());
        etContent.setText(mDetailData.getContent());
        tvTextNum.setText(etContent.getText().toString().length() + "/1000");
        List<UploadPicModel> list = JSON.parseArray(mDetailData.getAttachmentlist(), UploadPicModel.class);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                listPic.add(list.get(i).getSmallPicUrl());
            }
        }
        // From here on mCheckoutPosition holds the number of loaded pictures, not a leader index.
        mCheckoutPosition = listPic.size();
        if (listPic.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        photoAdapter.notifyDataSetChanged();
        if (SkinTypeUtils.isFestival(this)) {
            btnFrom.setBackgroundColor(Color.parseColor("#e9252c"));
        } else {
            btnFrom.setBackgroundColor(Color.parseColor(themeColor));
        }

        // Prefilled content enables submission right away, without the 30-character check the
        // watcher applies.
        btnFrom.setClickable(true);
    }

    @Override
    public void setPresenter(CreateQuestionWrapper.Presenter presenter) {
        this.presenter = (CreateQuestionPresenter) presenter;
    }

    /**
     * The list is cast to an ArrayList of Parcelable, so the caller has to pass an ArrayList of
     * parcelable entries.
     */
    public static void startActivity(Context context, List<BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean> personBeanList, int position) {
        Intent intent = new Intent(context, CreateQuestionActivity.class);
        intent.putParcelableArrayListExtra("personBean", (ArrayList<? extends Parcelable>) personBeanList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, GovDetailResponse response) {
        Intent intent = new Intent(context, CreateQuestionActivity.class);
        // Only the first element of the response data is passed on and edited.
        intent.putExtra("detaildata", (Parcelable) response.getData().get(0));
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview results are handled the same way; both return the full current
        // selection under "SELECTED_PHOTOS".
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;

            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (photos != null) {
                if (photos.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    buttonOnePhoto.setVisibility(View.VISIBLE);
                    buttonOnePhoto.setText("最多上传3张图片");
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    buttonOnePhoto.setVisibility(View.VISIBLE);
                    buttonOnePhoto.setText("");
                }
            }
            // The selection is rebuilt from scratch. Remote URLs are added at once, and local
            // files are uploaded and added later in handleUpload. For example, two existing URLs
            // and one new file give two entries now and a third after its upload succeeds, so the
            // final order can differ from the selection order.
            listPic.clear();
            for (int i = 0; i < photos.size(); i++) {
                if (!photos.get(i).contains("http://") && !photos.get(i).contains("https://")) {
                    BoradUpLoadParams params = new BoradUpLoadParams();
                    // Each upload is tagged with the logged-in user's id and carries one file.
                    params.setUserId(UserManager.getInstance().getUserInfo().getId());
                    List<String> fileList = new ArrayList<>();
                    fileList.add(photos.get(i));
                    params.setFile(fileList);

                    presenter.requestUpload(params);
                } else {
                    listPic.add(photos.get(i));
                    photoAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void handleUploadProcess(long currentSize, long totalSize, boolean done) {
        // Upload progress is only logged.
        Log.e("www", "currentSize:" + currentSize + ",totalSize:" + totalSize + ",isComplete:" + done);
    }

    @Override
    public void handleUpload(BoradUpLoadResponse response) {
        // Only a response whose message is "OK" adds its path; any other reply leaves that photo
        // out of listPic.
        if (response.getMessage().equals("OK")) {
            listPic.add(response.getData().getPath());
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleBoradLeader(BoradLeaderResponse response) {
        // Only detail mode requests this data; the labels are appended in the same order as
        // personBeanList, which keeps the dialog indexes aligned.
        if (response != null) {
            allData = response.getData();
            personBeanList = allData.getLeaderSet().getPersons();
            for (int i = 0; i < personBeanList.size(); i++) {
                listCommitQuestionPerson.add(personBeanList.get(i).getLeaderposition());
            }
        }
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int code, String msg) {
        // Failures are only logged, together with the current picture count.
        Log.e("www", "errorMsg=" + msg + " errorCode=" + code + " listUpPic=" + listPic.size());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        onPage(false);
    }

    /**
     * Delivered on the main thread; any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("CommitFinish")) {
            finish();
        }
    }

    /**
     * Reports page entry or exit to onPageInOut, using the same title choice as the toolbar.
     */
    private void onPage(boolean state) {
        boolean extracted = false;
        if (AppConfig.getMetaData("siteID").equals("251") || AppConfig.getMetaData("siteID").equals("192")) {
            extracted = true;
        }
        String title = extracted ? "我要爆料" : "我要提问";
        onPageInOut(title, state);
    }
}
