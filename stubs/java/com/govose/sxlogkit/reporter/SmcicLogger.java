package com.govose.sxlogkit.reporter;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/** Stand-in for the govose statistics SDK: each event is logged, not sent. */
public class SmcicLogger {
    private static SmcicLogger instance;

    public static synchronized SmcicLogger getInstance(Context context) {
        if (instance == null) {
            instance = new SmcicLogger();
        }
        return instance;
    }

    void record(String name, Object[] args) {
        Log.d("SmcicLogger", name + Arrays.toString(args));
    }

    public Section Ad() {
        return new Section(this);
    }

    public Section Interactive() {
        return new Section(this);
    }

    public Section Other() {
        return new Section(this);
    }

    public Section Content() {
        return new Section(this);
    }

    public Section User() {
        return new Section(this);
    }

    public Section Search() {
        return new Section(this);
    }

    public Systematic Systematic() {
        return new Systematic(this);
    }

    /** The events of one kind; every method records its own name. */
    public static class Section {
        final SmcicLogger logger;

        Section(SmcicLogger logger) {
            this.logger = logger;
        }

        public void AdstartClick(Object... a) { logger.record("AdstartClick", a); }
        public void AdstartExposure(Object... a) { logger.record("AdstartExposure", a); }
        public void AppClick(Object... a) { logger.record("AppClick", a); }
        public void AppClickCommon(Object... a) { logger.record("AppClickCommon", a); }
        public void PushClick(Object... a) { logger.record("PushClick", a); }
        public void PushShow(Object... a) { logger.record("PushShow", a); }
        public void ArticleExit(Object... a) { logger.record("ArticleExit", a); }
        public void ViewWebNewsDetail(Object... a) { logger.record("ViewWebNewsDetail", a); }
        public void BannerClick(Object... a) { logger.record("BannerClick", a); }
        public void Collect(Object... a) { logger.record("Collect", a); }
        public void Comment(Object... a) { logger.record("Comment", a); }
        public void CommodityDetail(Object... a) { logger.record("CommodityDetail", a); }
        public void ReportInqueue(Object... a) { logger.record("ReportInqueue", a); }
        public void Share(Object... a) { logger.record("Share", a); }
        public void ShareClick(Object... a) { logger.record("ShareClick", a); }
        public void ShareCommon(Object... a) { logger.record("ShareCommon", a); }
        public void Support(Object... a) { logger.record("Support", a); }
        public void VideoPlay(Object... a) { logger.record("VideoPlay", a); }
        public void BindPhone(Object... a) { logger.record("BindPhone", a); }
        public void GetCoins(Object... a) { logger.record("GetCoins", a); }
        public void InputInviteCode(Object... a) { logger.record("InputInviteCode", a); }
        public void Login(Object... a) { logger.record("Login", a); }
        public void PublishManuScript(Object... a) { logger.record("PublishManuScript", a); }
        public void Register(Object... a) { logger.record("Register", a); }
        public void SendInvite(Object... a) { logger.record("SendInvite", a); }
        public void SearchRequest(Object... a) { logger.record("SearchRequest", a); }
        public void SearchResultClick(Object... a) { logger.record("SearchResultClick", a); }
    }
}
