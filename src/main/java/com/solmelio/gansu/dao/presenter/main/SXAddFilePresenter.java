package com.solmelio.gansu.dao.presenter.main;

/** Uploads a file for a writing or asking page. */
public class SXAddFilePresenter {
}
