package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MessageListParams extends BaseParam {
    public MessageListParams() {
    }

    protected MessageListParams(Parcel in) {
        super(in);
    }

    public static final Creator<MessageListParams> CREATOR = new Creator<MessageListParams>() {
        @Override
        public MessageListParams createFromParcel(Parcel in) {
            return new MessageListParams(in);
        }

        @Override
        public MessageListParams[] newArray(int size) {
            return new MessageListParams[size];
        }
    };
}
