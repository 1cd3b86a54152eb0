/*
 * Base activity that starts the server side of third-party login. loginThirdsys and loginByTel
 * both send data read from the shared ThirdUserInfo, so that profile has to be filled first. Both
 * reply handlers end in loadDefaultModule. That method requests "getModule", and GetModuleHandler
 * stores the modules and then either opens MainActivity or reports to a callback.
 */
package belneza.com.cn.ui.thirdLogin;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.http.controller.ModuleController;
import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendModule;
import belneza.com.cn.ui.http.query.SendThirdUserData;
import belneza.com.cn.ui.http.query.SendThirdUserDataTel;
import belneza.com.cn.ui.http.response.ResponseLogin;
import belneza.com.cn.ui.http.response.ResponseModule;
import belneza.com.cn.ui.ui.activity.AppActivity;

public class BaseLoginActivity extends AppActivity {

    public void loginThirdsys() {
        // Builds the request from the shared ThirdUserInfo singleton, which the QQ flow fills
        // before this is called.
        SendThirdUserData sendData = SendThirdUserData.loginData2SendData(this, ThirdUserInfo.getInstance());
        UserController controller = UserController.getInstance();
        // 请求【第三方登录接口】
        controller.doHttpTask("addThirdsys", sendData, this, new AddThirdsysHandler(this, ResponseLogin.class));
    }

    protected void loginByTel(String phone) {
        SendThirdUserDataTel sendData = SendThirdUserDataTel.loginData2SendData(this, phone, ThirdUserInfo.getInstance());
        UserController controller = UserController.getInstance();
        controller.doHttpTask("addThirdsysTel", sendData, this, new AddThirdsysTelHandler(this, ResponseLogin.class));// 请求【第三方登录并绑定手机号】接口
    }

    /**
     * With a null callback, GetModuleHandler opens the main page and finishes this activity;
     * otherwise the callback gets the result and the activity stays.
     */
    protected void loadModule(ResultCallback<ResponseModule> callback) {
        ModuleController.getInstance().doHttpTask("getModule", new SendModule(), this, new GetModuleHandler(this, ResponseModule.class, callback));
    }

    public void loadDefaultModule() {
        loadModule(null);
    }
}
