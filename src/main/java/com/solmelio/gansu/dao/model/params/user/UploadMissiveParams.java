/*
 * Parameter type holding one File after the BaseParam fields; it is written with writeValue and
 * read back in the same position.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;

public class UploadMissiveParams extends BaseParam {
    /**
     * Set only when rebuilt from a Parcel; there is no setter.
     */
    private File file;

    public File getFile() {
        return file;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // File is Serializable, so writeValue serializes it; a null file round-trips as null.
        dest.writeValue(file);
    }

    protected UploadMissiveParams(Parcel in) {
        super(in);
        // The cast matches the File written by writeToParcel.
        file = (File) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<UploadMissiveParams> CREATOR = new Creator<UploadMissiveParams>() {
        @Override
        public UploadMissiveParams createFromParcel(Parcel in) {
            return new UploadMissiveParams(in);
        }

        @Override
        public UploadMissiveParams[] newArray(int size) {
            return new UploadMissiveParams[size];
        }
    };
}
