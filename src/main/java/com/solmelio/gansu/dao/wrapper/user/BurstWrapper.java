/*
 * The Presenter loads the list (MyBurstParams) and one item's detail (BurstDetailParams). The View
 * gets each back through its own handler, MyBurstResult or BurstDetailResult, so the list and the
 * detail can be loaded independently of each other.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 我的爆料管理者
 */
public interface BurstWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMyBurst(MyBurstResult result);

        void handleBurstDetail(BurstDetailResult result);
    }

    interface Presenter extends IBasePresenter {

        void getMyBurst(MyBurstParams params);

        void getBurstDetail(BurstDetailParams params);
    }
}
