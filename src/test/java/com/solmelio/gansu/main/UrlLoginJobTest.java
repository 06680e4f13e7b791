/*
 * Checks single sign-on against the stub in two ways: by calling UrlLoginPresenter directly with a
 * view built by Replies, and by letting UrlActivity load a portal address. Each test gets a new
 * stub behind api.base.url. Results are checked against the tickets the stub keeps in its seed
 * under account.ssoTickets.
 */
package com.solmelio.gansu.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.logic.main.UrlLoginLogic;
import com.solmelio.gansu.dao.model.params.main.UrlLoginParams;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.main.UrlLoginResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.main.UrlLoginPresenter;
import com.solmelio.gansu.dao.wrapper.main.UrlFragmentWrapper;
import com.solmelio.gansu.main.guide.UrlActivity;
import com.solmelio.gansu.me.Replies;
import com.solmelio.gansu.me.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UrlLoginJobTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = new StubServer(0);
        System.setProperty("api.base.url", stub.url("/"));
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** UrlFragment's single sign-on: a portal address with tenantcode gets a code and ticket id. */
    @Test
    public void signsOnToPartnerPortal() throws Exception {
        Replies replies = new Replies();
        // Replies builds the view; the presenter's handleUrlLogin and handleError calls are read
        // back through replies.result and replies.await.
        UrlLoginPresenter presenter = new UrlLoginPresenter(RuntimeEnvironment.getApplication(), replies.view(UrlFragmentWrapper.View.class));
        presenter.start();
        String url = "https://login.portal.example/h5/#/home?tenantcode=gs-zwfw";
        UrlLoginParams params = new UrlLoginParams();
        params.setUserId("u1001");
        params.setSiteId("100");
        // Takes everything after tenantcode=, which is 11 characters long; here that gives
        // gs-zwfw.
        params.setTargetAppTenantId(url.substring(url.lastIndexOf("tenantcode=") + 11));
        presenter.requestUrlLogin(params);
        UrlLoginResult result = replies.result("handleUrlLogin");
        // The stub keeps the ticket it issued; the result must carry the same code and tid, and
        // the ticket must keep the user id sent.
        JSONObject ticket = stub.store.seed.getJSONObject("account").getJSONArray("ssoTickets").getJSONObject(0);
        assertEquals(ticket.getString("code"), result.getCode());
        assertEquals(ticket.getString("tid"), result.getTid());
        assertEquals("u1001", ticket.getString("userId"));

        params.setTargetAppTenantId("unknown");
        presenter.requestUrlLogin(params);
        // An unknown tenant makes the presenter call handleError, whose second argument must be
        // UrlLoginLogic.class.
        assertEquals(UrlLoginLogic.class, replies.await("handleError")[1]);
    }

    /** The portal page opened in the app signs on to the tenant named before any further parameter. */
    @Test
    public void portalPageWithMoreParametersSignsOnToItsTenant() throws Exception {
        JSONObject account = stub.store.seed.getJSONObject("account");
        AppConfigManager.getInstance().setConfig(JSON.parseObject(
                stub.store.seed.getJSONObject("start").getString("site"), AppTheme.class));
        UserManager.getInstance().setUserInfo(JSON.parseObject(
                account.getJSONArray("users").getJSONObject(0).toJSONString(), UserInfoBean.class));
        // The address has &from=app after the tenant, so the stored tenantCode shows whether the
        // page cut the value off at the next parameter.
        WebBean page = new WebBean(0, "政务服务", "https://login.portal.example/h5/#/home?tenantcode=gs-zwfw&from=app");
        Robolectric.buildActivity(UrlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UrlActivity.class).putExtra("web_bean", page)).setup();
        JSONArray tickets = account.getJSONArray("ssoTickets");
        // Waits until the page has made exactly one ticket.
        Screens.until(() -> tickets.size() == 1);
        assertEquals("gs-zwfw", tickets.getJSONObject(0).getString("tenantCode"));
        assertEquals("u1001", tickets.getJSONObject(0).getString("userId"));
        // Clears the shared user so later tests start signed out.
        UserManager.getInstance().setUserInfo(null);
    }
}
