package com.solmelio.gansu.main;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.dao.logic.main.UrlLoginLogic;
import com.solmelio.gansu.dao.model.params.main.UrlLoginParams;
import com.solmelio.gansu.dao.model.response.main.UrlLoginResult;
import com.solmelio.gansu.dao.presenter.main.UrlLoginPresenter;
import com.solmelio.gansu.dao.wrapper.main.UrlFragmentWrapper;
import com.solmelio.gansu.me.Replies;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        UrlLoginPresenter presenter = new UrlLoginPresenter(RuntimeEnvironment.getApplication(), replies.view(UrlFragmentWrapper.View.class));
        presenter.start();
        String url = "https://login.portal.example/h5/#/home?tenantcode=gs-zwfw";
        UrlLoginParams params = new UrlLoginParams();
        params.setUserId("u1001");
        params.setSiteId("100");
        params.setTargetAppTenantId(url.substring(url.lastIndexOf("tenantcode=") + 11));
        presenter.requestUrlLogin(params);
        UrlLoginResult result = replies.result("handleUrlLogin");
        JSONObject ticket = stub.store.seed.getJSONObject("account").getJSONArray("ssoTickets").getJSONObject(0);
        assertEquals(ticket.getString("code"), result.getCode());
        assertEquals(ticket.getString("tid"), result.getTid());
        assertEquals("u1001", ticket.getString("userId"));

        params.setTargetAppTenantId("unknown");
        presenter.requestUrlLogin(params);
        assertEquals(UrlLoginLogic.class, replies.await("handleError")[1]);
    }
}
