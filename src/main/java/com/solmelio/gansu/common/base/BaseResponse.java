package com.solmelio.gansu.common.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What every reply of the app's API has: the server's "status" (200 is success) and "msg", and
 * the outcome that ApiRequest sets after the call.
 */
public class BaseResponse implements Parcelable {
    public boolean _success;
    public int _responseCode;
    public String _response;
    public int status;
    public String msg;

    public BaseResponse() {
    }

    /** A reply that its caller parses itself succeeds as its status says. */
    public void setStatus(int status) {
        this.status = status;
        _success = status == 200;
    }

    protected BaseResponse(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        status = in.readInt();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeInt(status);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
