/*
 * Parameter type holding one File on top of BaseParam, carried through a Parcel after the base
 * fields and read back in that order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;

public class AnchorRegisterTwoParams extends BaseParam {
    /**
     * Assigned only by the Parcel constructor; there is no setter, so getFile returns what was
     * parceled.
     */
    private File file;

    public File getFile() {
        return file;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A File goes through writeValue as a Serializable; null is also accepted and comes back
        // as null.
        dest.writeValue(file);
    }

    protected AnchorRegisterTwoParams(Parcel in) {
        super(in);
        file = (File) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AnchorRegisterTwoParams> CREATOR = new Creator<AnchorRegisterTwoParams>() {
        @Override
        public AnchorRegisterTwoParams createFromParcel(Parcel in) {
            return new AnchorRegisterTwoParams(in);
        }

        @Override
        public AnchorRegisterTwoParams[] newArray(int size) {
            return new AnchorRegisterTwoParams[size];
        }
    };
}
