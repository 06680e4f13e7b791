/*
 * BaseParam subtype declaring no fields, so its request map and parcel content are entirely
 * inherited.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class InputQuestionUploadFileParams extends BaseParam {
    /**
     * This protected constructor is the only one; it restores base state from the Parcel in step
     * with the inherited writer, leaving CREATOR as the external entry point.
     */
    protected InputQuestionUploadFileParams(Parcel in) {
        super(in);
    }

    public static final Creator<InputQuestionUploadFileParams> CREATOR = new Creator<InputQuestionUploadFileParams>() {
        @Override
        public InputQuestionUploadFileParams createFromParcel(Parcel in) {
            return new InputQuestionUploadFileParams(in);
        }

        @Override
        public InputQuestionUploadFileParams[] newArray(int size) {
            return new InputQuestionUploadFileParams[size];
        }
    };
}
