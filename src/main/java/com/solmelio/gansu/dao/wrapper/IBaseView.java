/*
 * View side of every contract: it receives its presenter, and failures tagged by logic class.
 */
package com.solmelio.gansu.dao.wrapper;

import com.solmelio.gansu.common.http.logic.BaseHttpLogic;

public interface IBaseView<P> {
    void setPresenter(P presenter);

    <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg);
}
