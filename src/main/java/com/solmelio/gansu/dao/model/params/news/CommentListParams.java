package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CommentListParams extends BaseParam {
    public CommentListParams() {
    }

    protected CommentListParams(Parcel in) {
        super(in);
    }

    public static final Creator<CommentListParams> CREATOR = new Creator<CommentListParams>() {
        @Override
        public CommentListParams createFromParcel(Parcel in) {
            return new CommentListParams(in);
        }

        @Override
        public CommentListParams[] newArray(int size) {
            return new CommentListParams[size];
        }
    };
}
