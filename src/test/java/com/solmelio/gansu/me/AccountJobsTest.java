package com.solmelio.gansu.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.solmelio.gansu.common.utils.DigestUtil;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.dao.logic.user.LoginLogic;
import com.solmelio.gansu.dao.logic.user.RegistSmsCodeLogic;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.IsNeedMergeParams;
import com.solmelio.gansu.dao.model.params.user.LogoutParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.RetrievePwdParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.model.response.user.IsNeedMergeResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.BindOrModifyPhonePresenter;
import com.solmelio.gansu.dao.presenter.user.FindPwdPresenter;
import com.solmelio.gansu.dao.presenter.user.ModifyUserInfoPresenter;
import com.solmelio.gansu.dao.presenter.user.RegisterByPhonePresenter;
import com.solmelio.gansu.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.solmelio.gansu.dao.wrapper.user.FindPwdWrapper;
import com.solmelio.gansu.dao.wrapper.user.ModifyUserInfoWrapper;
import com.solmelio.gansu.dao.wrapper.user.RegisterByPhoneWrapper;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.presenter.user.LoginPresenter;
import com.solmelio.gansu.dao.wrapper.user.LoginWrapper;

import org.junit.After;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountPaths;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer stub;
    private Application app;
    private final Replies replies = new Replies();

    @Before
    public void setUp() throws Exception {
        stub = new StubServer(0);
        System.setProperty("api.base.url", stub.url("/"));
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private LoginPresenter login() {
        LoginPresenter presenter = new LoginPresenter(app, replies.view(LoginWrapper.View.class));
        presenter.start();
        return presenter;
    }

    /** The params that LoginByPhoneActivity builds for a password login. */
    private static LoginParams password(String phone, String password) {
        LoginParams params = new LoginParams();
        params.setSiteId("100");
        params.setPassword(EncryptUtil.encrypt(password.toLowerCase()));
        params.setPhone(phone);
        params.setRePassword(DigestUtil.digest(password + "<PASSWORD_SALT>"));
        return params;
    }

    @Test
    public void logsInByPhoneAndPassword() throws Exception {
        LoginPresenter presenter = login();
        presenter.loginByPhone(password("13900000001", "abc123"));
        LoginResult result = replies.result("handleLoginResult");
        assertEquals("u1001", result.getId());
        assertEquals("陇上行者", result.getUsername());

        presenter.loginByPhone(password("13900000001", "abc124"));
        Object[] error = replies.await("handleError");
        assertEquals(LoginLogic.class, error[1]);
        assertEquals(500, error[2]);
    }

    @Test
    public void logsInBySmsCode() throws Exception {
        LoginPresenter presenter = login();
        SendCodeParams send = new SendCodeParams();
        send.setPhone("13900000001");
        send.setSiteId("100");
        presenter.sendCode(send);
        CodeResult sent = replies.result("handleSendCodeResult");
        String code = AccountPaths.smsCode(stub.store, "13900000001");

        LoginParams params = new LoginParams();
        params.setPhone("13900000001");
        params.setTid(sent.getTid());
        params.setSiteId("100");
        params.setAuthCode(code.equals("000000") ? "000001" : "000000");
        presenter.loginByMessage(params);
        assertEquals(500, replies.await("handleError")[2]);

        params.setAuthCode(code);
        presenter.loginByMessage(params);
        assertEquals("u1001", replies.<LoginResult>result("handleLoginResult").getId());
        // a code serves one login only
        presenter.loginByMessage(params);
        assertNotEquals(200, replies.await("handleError")[2]);
    }

    private static SendCodeParams send(String phone, String userId) {
        SendCodeParams params = new SendCodeParams();
        params.setPhone(phone);
        params.setUserId(userId);
        params.setSiteId("100");
        return params;
    }

    @Test
    public void registersByPhone() throws Exception {
        RegisterByPhonePresenter presenter = new RegisterByPhonePresenter(app, replies.view(RegisterByPhoneWrapper.View.class));
        presenter.start();
        presenter.sendCode(send("13900000001", null));
        Object[] error = replies.await("handleError");
        assertEquals(RegistSmsCodeLogic.class, error[1]);
        assertEquals("该手机号已注册", error[3]);

        presenter.sendCode(send("13900000009", null));
        RegisterParams params = new RegisterParams();
        params.setSiteId("100");
        params.setPhone("13900000009");
        params.setPassword(EncryptUtil.encrypt("pass99"));
        params.setRePassword(DigestUtil.digest("pass99YOUR_PASSWORD_SALT"));
        params.setTid(replies.<CodeResult>result("handleSendCodeResult").getTid());
        params.setNonce(AccountPaths.smsCode(stub.store, "13900000009"));
        presenter.register(params);
        RegisterResult registered = replies.result("handleRegister");
        assertEquals("13900000009", registered.getPhone());

        login().loginByPhone(password("13900000009", "pass99"));
        assertEquals(registered.getId(), replies.<LoginResult>result("handleLoginResult").getId());
    }

    @Test
    public void resetsPassword() throws Exception {
        FindPwdPresenter presenter = new FindPwdPresenter(app, replies.view(FindPwdWrapper.View.class));
        presenter.start();
        presenter.sendCode(send("13900000001", null));
        RetrievePwdParams params = new RetrievePwdParams();
        params.setSiteId("100");
        params.setPhone("13900000001");
        params.setTid(replies.<CodeResult>result("handleSendCodeResult").getTid());
        params.setNonce(AccountPaths.smsCode(stub.store, "13900000001"));
        params.setPassword(EncryptUtil.encrypt("newpass1"));
        params.setRePassword(DigestUtil.digest("newpass1YOUR_PASSWORD_SALT"));
        presenter.retrievePwd(params);
        replies.await("handleRetrieveResult");

        LoginPresenter login = login();
        login.loginByPhone(password("13900000001", "abc123"));
        replies.await("handleError");
        login.loginByPhone(password("13900000001", "newpass1"));
        assertEquals("u1001", replies.<LoginResult>result("handleLoginResult").getId());
    }

    @Test
    public void bindsPhoneMergingTheAccountThatHoldsIt() throws Exception {
        BindOrModifyPhonePresenter presenter = new BindOrModifyPhonePresenter(app, replies.view(BindOrModifyPhoneWrapper.View.class));
        presenter.start();
        IsNeedMergeParams check = new IsNeedMergeParams();
        check.setUserId("u1002");
        check.setSiteId("100");
        check.setPhone("13900000008");
        presenter.isNeedMerge(check);
        assertEquals(0, replies.<IsNeedMergeResult>result("handleIsNeedMergeResult").getIsReg());
        check.setPhone("13900000003");
        presenter.isNeedMerge(check);
        assertEquals(1, replies.<IsNeedMergeResult>result("handleIsNeedMergeResult").getIsReg());

        presenter.sendCode(send("13900000003", "u1002"));
        BindPhoneParams bind = new BindPhoneParams();
        bind.setPhone("13900000003");
        bind.setUserId("u1002");
        bind.setSiteId("100");
        bind.setTid(replies.<CodeResult>result("handleSendCodeResult").getTid());
        bind.setNonce(AccountPaths.smsCode(stub.store, "13900000003"));
        presenter.bindPhone(bind);
        UserInfoBean merged = replies.<BindPhoneResult>result("handleBindPhoneResult").getUserInfo();
        assertEquals("u1003", merged.getId());
        assertEquals("13900000003", merged.getPhone());
    }

    @Test
    public void editsProfileUploadsAvatarAndLogsOut() throws Exception {
        LoginPresenter login = login();
        LoginParams params = password("13900000001", "abc123");
        params.setDeviceToken("device-1");
        login.loginByPhone(params);
        replies.await("handleLoginResult");
        UserInfoParams info = new UserInfoParams();
        info.userId = "u1001";
        login.getUserInfoDetail(info);
        UserInfoBean user = replies.result("handleUserInfo");

        ModifyUserInfoPresenter presenter = new ModifyUserInfoPresenter(app, replies.view(ModifyUserInfoWrapper.View.class));
        presenter.start();
        user.setUsername("河西走廊");
        user.setSex(2);
        presenter.modifyUserInfo(user.convert2ModifyUserInfo());
        replies.await("handleModifyUserInfoResult");

        File image = File.createTempFile("avatar", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        UploadHeadImgParams upload = new UploadHeadImgParams();
        upload.setFile(image);
        upload.setFileType("jpg");
        upload.setUserId("u1001");
        upload.setSiteId("100");
        presenter.uploadHeadImg(upload);
        String url = replies.<UploadHeadImgResult>result("handleUploadHeadImgResult").getUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(5, in.readAllBytes().length);
        }

        login.getUserInfoDetail(info);
        user = replies.result("handleUserInfo");
        assertEquals("河西走廊", user.getUsername());
        assertEquals("女", user.getSexStr());
        assertEquals(url, user.getHeadimg());
        assertEquals("device-1", stub.store.seed.getJSONObject("account").getJSONArray("users").getJSONObject(0).getString("deviceToken"));

        LogoutParams logout = new LogoutParams();
        logout.setUserId("u1001");
        logout.setSiteId("100");
        presenter.logout(logout);
        replies.await("handleLogoutResult");
        assertEquals(null, stub.store.seed.getJSONObject("account").getJSONArray("users").getJSONObject(0).getString("deviceToken"));
    }
}
