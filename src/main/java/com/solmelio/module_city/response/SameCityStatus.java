package com.solmelio.module_city.response;

import com.solmelio.module_city.R;

/** The review status of one's own city post: its name and tag colour. */
public class SameCityStatus {
    private static final String[] NAMES = {"审核中", "已发布", "未通过", "已过期", "已下架", "被举报"};
    private static final int[] COLORS = {R.color.leave_blue, R.color.leave_green, R.color.leave_red,
            R.color.grey_600, R.color.grey_600, R.color.leave_red};

    public static String getTypeName(int status) {
        return status >= 0 && status < NAMES.length ? NAMES[status] : "";
    }

    public static int getTypeResId(int status) {
        return status >= 0 && status < COLORS.length ? COLORS[status] : R.color.grey_600;
    }
}
