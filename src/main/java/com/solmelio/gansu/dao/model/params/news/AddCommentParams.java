package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddCommentParams extends BaseParam {
    public AddCommentParams() {
    }

    protected AddCommentParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddCommentParams> CREATOR = new Creator<AddCommentParams>() {
        @Override
        public AddCommentParams createFromParcel(Parcel in) {
            return new AddCommentParams(in);
        }

        @Override
        public AddCommentParams[] newArray(int size) {
            return new AddCommentParams[size];
        }
    };
}
