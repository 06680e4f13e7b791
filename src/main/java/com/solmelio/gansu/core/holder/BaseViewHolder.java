/*
 * Wraps a RecyclerView item view with a cache of its child views keyed by id. Fluent setters bind
 * text, images, visibility and listeners, and each returns the holder so calls can be chained. All
 * lookups go through findViewById, which fills the cache on first use. getView and the typed
 * getters cast the cached result. Image setters hand the source to ImageLoader2 with a numeric
 * type and placeholder drawables; some choose the type from the application's round-image setting.
 */
package com.solmelio.gansu.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.ExpandableTextView;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Used for resources and image loading; getActivity casts it.
     */
    protected Context mContext;
    /**
     * Lives as long as the holder, so a view that is found is searched for in the tree only once
     * per holder.
     */
    protected SparseArray<View> mViews;
    private String searchTextColor;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mViews = new SparseArray<>();
    }

    /**
     * A missing id stores null, so the next call searches again and still returns null. The
     * unchecked cast makes a wrong type fail with ClassCastException at the caller's assignment,
     * not here.
     */
    protected <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Needs mContext to be a FragmentActivity; any other context throws ClassCastException.
     */
    public FragmentActivity getActivity() {
        return (FragmentActivity) mContext;
    }

    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }

    public Context getContext() {
        return mContext;
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public FrameLayout getFrameLayout(int viewId) {
        return (FrameLayout) getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView)getView(viewId);
    }

    public String getSearchTextColor() {
        return searchTextColor;
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    /**
     * Public entry to the cache; every typed getter goes through it.
     */
    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public View getViewRoot() {
        return itemView;
    }

    public PdmiVideoPlayer gsyVideoPlayer(int viewId) {
        return (PdmiVideoPlayer) getView(viewId);
    }

    /**
     * ColorId goes to setBackgroundColor, so it must be a color value such as Color.RED, not a
     * color resource id.
     */
    public BaseViewHolder setBackground(int viewId, int ColorId) {
        findViewById(viewId).setBackgroundColor(ColorId);
        return this;
    }

    /**
     * Unlike setBackground, this takes a resource id.
     */
    public BaseViewHolder setBackgroundResource(int viewId, int resourceId) {
        findViewById(viewId).setBackgroundResource(resourceId);
        return this;
    }

    /**
     * Setters that call methods on the looked-up view without a null check throw
     * NullPointerException when the id is not in this item. Only setImgViewResource,
     * setImgViewResourceID and setTextColor skip a missing view.
     */
    public BaseViewHolder setCkSelect(int viewId, boolean select) {
        ((CheckBox) findViewById(viewId)).setChecked(select);
        return this;
    }

    public BaseViewHolder setCkText(int viewId, String text) {
        ((CheckBox) findViewById(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setClickListener(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * drawableRes is a drawable resource and textRes is a string resource. setCompoundDrawables
     * draws nothing unless bounds are set, so the drawable's minimum size is used.
     */
    public BaseViewHolder setDrawableLeft(int viewId, int drawableRes, int textRes) {
        TextView textView = getTextView(viewId);
        textView.setText(mContext.getResources().getString(textRes));
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // Only the left side gets the drawable; the top, right and bottom drawables are cleared.
        textView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public BaseViewHolder setExpandableTextViewText(int viewId, String text) {
        ((ExpandableTextView) findViewById(viewId)).setText(text);
        return this;
    }

    /**
     * An empty or null path shows icon_head directly. Otherwise the loader runs with type 3 and
     * icon_head as fallback.
     */
    public BaseViewHolder setHeadImgCircle(int viewId, String path) {
        ImageView iv = (ImageView) findViewById(viewId);
        if (!TextUtils.isEmpty(path)) {
            ImageLoader2.loadImageWithFallback(3, mContext, iv, path, R.drawable.icon_head);
        } else {
            iv.setImageResource(R.drawable.icon_head);
        }
        return this;
    }

    /**
     * type is passed through to the loader unchanged, with no placeholder.
     */
    public BaseViewHolder setImgView(int type, int viewId, String path) {
        ImageView iv = (ImageView) findViewById(viewId);
        ImageLoader2.loadImage(type, mContext, iv, path);
        return this;
    }

    /**
     * resourceId is a String handed to the loader as the image source, with type 3 as for head
     * images.
     */
    public BaseViewHolder setImgViewCircle(int viewId, String resourceId) {
        ImageView view = (ImageView) findViewById(viewId);
        ImageLoader2.loadImage(3, mContext, view, resourceId);
        return this;
    }

    /**
     * Also forces the view visible; setImgViewResourceID leaves visibility unchanged.
     */
    public BaseViewHolder setImgViewResource(int viewId, int resourceId) {
        ImageView view = (ImageView) findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(resourceId);
        }
        return this;
    }

    public BaseViewHolder setImgViewResourceID(int viewId, int resourceId) {
        ImageView view = (ImageView) findViewById(viewId);
        if (view != null) {
            view.setImageResource(resourceId);
        }
        return this;
    }

    /**
     * Only the first match of keyword is shown in red. For example, text "abcabc" with keyword
     * "bc" colors indices 1 to 3. Text inserted at the span's start joins the span.
     */
    public BaseViewHolder setSearchText(int viewId, String text, String keyword) {
        TextView view = (TextView) findViewById(viewId);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        SpannableString spannableString = new SpannableString(text);
        // The contains check keeps indexOf from returning -1. A null or empty keyword leaves the
        // text uncolored.
        if (!TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            int indexOf = text.indexOf(keyword);
            spannableString.setSpan(redSpan, indexOf, indexOf + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString);
        return this;
    }

    public void setSearchTextColor(String searchTextColor2) {
        searchTextColor = searchTextColor2;
    }

    /**
     * Non-empty values are parsed as HTML and the view is shown; for example "a<b>b</b>" displays
     * "ab" with a bold b. A null or empty value hides the view with GONE, and a later non-empty
     * call shows it again.
     */
    public BaseViewHolder setText(int viewId, String value) {
        TextView view = (TextView) findViewById(viewId);
        if (!TextUtils.isEmpty(value)) {
            view.setText(Html.fromHtml(value));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setText(value);
            view.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * color is a color value, not a resource id; a missing view is ignored.
     */
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = (TextView) findViewById(viewId);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public BaseViewHolder setVisibility(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
        return this;
    }
    /**
     * This CharSequence overload keeps spans, such as the Spanned that Html.fromHtml returns.
     */
    public BaseViewHolder setExpandableTextViewText(int viewId, CharSequence text) {
        ((ExpandableTextView) findViewById(viewId)).setText(text);
        return this;
    }

    /**
     * resourceId serves as both the placeholder and the error image.
     */
    public BaseViewHolder setImgView(int type, int viewId, String path, int resourceId) {
        ImageView iv = (ImageView) findViewById(viewId);
        ImageLoader2.loadImageWithPlaceholder(type, mContext, iv, path, resourceId, resourceId);
        return this;
    }

    /**
     * placeHolder serves as both the placeholder and the error image, with type 3.
     */
    public BaseViewHolder setImgViewCircle(int viewId, String resourceId, int placeHolder) {
        ImageView view = (ImageView) findViewById(viewId);
        ImageLoader2.loadImageWithPlaceholder(3, mContext, view, resourceId, placeHolder, placeHolder);
        return this;
    }

    //回复人
    public BaseViewHolder setExpandableTextViewText(int viewId, String replyTo, String text) {
        ExpandableTextView expandableTextView = findViewById(viewId);
        if (!TextUtils.isEmpty(replyTo)) {
            expandableTextView.setText(Html.fromHtml("<font color='#999999'>回复" + replyTo + "：</font>" + text));
        } else {
            expandableTextView.setText(text);
        }
        return this;
    }

    /**
     * Loads with type 2 when the application's isRoundImg is true and type 0 otherwise. Both cases
     * use the same loading drawable as placeholder and error.
     */
    public BaseViewHolder setImgView(int viewId, Object model) {
        ImageView iv = (ImageView) findViewById(viewId);
        if(BaseApplication.instance().isRoundImg()){
            ImageLoader2.loadImageWithPlaceholder(2, mContext, iv, model, R.drawable.vc_image_loading_3_2, R.drawable.vc_image_loading_3_2);
        }else {
            ImageLoader2.loadImageWithPlaceholder(0, mContext, iv, model, R.drawable.vc_image_loading_3_2, R.drawable.vc_image_loading_3_2);
        }
        return this;
    }

    /**
     * Unlike the String overload, this does no HTML parsing and leaves visibility unchanged.
     */
    public BaseViewHolder setText(int viewId, SpannableString text) {
        TextView view = (TextView) findViewById(viewId);
        // The spans already set on text are kept as they are.
        view.setText(text);
        return this;
    }

    /**
     * Same type choice as the two-argument overload, but the caller supplies the placeholder and
     * error drawables.
     */
    public BaseViewHolder setImgView(int viewId, Object model, int placeHolder, int error) {
        ImageView iv = (ImageView) findViewById(viewId);
        if(BaseApplication.instance().isRoundImg()){
            ImageLoader2.loadImageWithPlaceholder(2, mContext, iv, model, placeHolder, error);
        }else {
            ImageLoader2.loadImageWithPlaceholder(0, mContext, iv, model, placeHolder, error);
        }
        return this;
    }

}
