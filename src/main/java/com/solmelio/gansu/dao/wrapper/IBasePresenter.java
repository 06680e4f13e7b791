/*
 * Lifecycle pair that every presenter contract here extends.
 */
package com.solmelio.gansu.dao.wrapper;

public interface IBasePresenter {
    void start();

    void stop();
}
