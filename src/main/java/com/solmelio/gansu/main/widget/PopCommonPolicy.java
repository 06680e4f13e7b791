/*
 * A consent popup built on PopCommon, sized to 75% of the screen width and 25% of its height. The
 * cancel button is relabelled with the exit-app string, and the content reads as one sentence with
 * two blue, non-underlined titles. Tapping either title navigates to the "/mains/url" route with a
 * WebBean that carries a URL read from AppConfigManager at click time.
 */
package com.solmelio.gansu.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.main.R;

/**
 * 功能说明： 带有可点击的弹出框
 **/

public class PopCommonPolicy extends PopCommon {
    /**
     * This is assigned after the super constructor returns, so it is still null while the hooks
     * below run; they use getContext() instead.
     */
    private Context context;

    public PopCommonPolicy(Context context, OnConfirmClickListener listener) {
        // For example, a 1080x1920 screen gives a popup of 810x480 pixels, truncated by the int
        // cast.
        super(context, listener, (int)(ScreenUtils.getScreenWidth(context) * 0.75f), (int)(ScreenUtils.getScreenHeight(context) * 0.25f));
        this.context = context.getApplicationContext();

    }

    @Override
    protected void exTendTvCancel(AppCompatTextView tvCancel) {
        super.exTendTvCancel(tvCancel);
        // Only the label changes; tapping this button still dismisses the popup and calls
        // onleftClick.
        tvCancel.setText(getContext().getResources().getString(R.string.common_exit_app));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void exTendTvContext(AppCompatTextView tv) {
        super.exTendTvContext(tv);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("您需同意");
        spannableStringBuilder.append("《服务协议》");
        spannableStringBuilder.append("和");
        spannableStringBuilder.append("《隐私政策概要》");
        spannableStringBuilder.append("后我们才能为您提供服务");

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/mains/url")
                        .withParcelable("web_bean", new WebBean(3, null,
                                AppConfigManager.getInstance().getUserAgreementUrl()))
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The override does not call super, so the default link colour and underline are
                // not applied; the blue comes from the separate ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.action_sheet_blue)), 4, 10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/mains/url")
                        .withParcelable("web_bean", new WebBean(3,
                                null, AppConfigManager.getInstance().getPrivacyPolicyUrl()))
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 11, spannableStringBuilder.length() - 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.action_sheet_blue)), 11, spannableStringBuilder.length() - 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableStringBuilder);
        // LinkMovementMethod is needed for the ClickableSpan clicks to fire. It replaces the
        // ScrollingMovementMethod set in PopCommon, and because it extends that class, the content
        // can still scroll.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
