/*
 * Parameter type that adds one File to BaseParam and parcels it after the base fields; the
 * constructor reads it back in the same order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;

public class AnchorRegisterParams extends BaseParam {
    private File file;

    public File getFile() {
        return file;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores the File as a Serializable, since File is not Parcelable; a null file
        // is written as a null marker.
        dest.writeValue(file);
    }

    protected AnchorRegisterParams(Parcel in) {
        super(in);
        // The read must come after super(in), mirroring writeToParcel.
        file = (File) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AnchorRegisterParams> CREATOR = new Creator<AnchorRegisterParams>() {
        @Override
        public AnchorRegisterParams createFromParcel(Parcel in) {
            return new AnchorRegisterParams(in);
        }

        @Override
        public AnchorRegisterParams[] newArray(int size) {
            return new AnchorRegisterParams[size];
        }
    };
}
