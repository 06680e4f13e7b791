package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class DeletePaiPaiParams extends BaseParam {
    public DeletePaiPaiParams() {
    }

    protected DeletePaiPaiParams(Parcel in) {
        super(in);
    }

    public static final Creator<DeletePaiPaiParams> CREATOR = new Creator<DeletePaiPaiParams>() {
        @Override
        public DeletePaiPaiParams createFromParcel(Parcel in) {
            return new DeletePaiPaiParams(in);
        }

        @Override
        public DeletePaiPaiParams[] newArray(int size) {
            return new DeletePaiPaiParams[size];
        }
    };
}
